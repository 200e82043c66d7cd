/*
 * Answers storage-quota and geolocation-permission requests from a web view on behalf of a
 * Custompage135376, using that page's geolocationEnabled field.
 */
package com.mivorio.dev304875.app307705;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

final class Custompage135376ChromeClient extends WebChromeClient {
	final Custompage135376 page;

	private Custompage135376ChromeClient(final Custompage135376 page) {
		this.page = page;
	}

	/**
	 * The byte argument is ignored; this only forwards to the private constructor.
	 */
	Custompage135376ChromeClient(final Custompage135376 page, final byte unused) {
		this(page);
	}
	
    @Override
	public final void onExceededDatabaseQuota(final String url, final String databaseIdentifier,
			final long currentQuota, final long estimatedSize, final long totalUsedQuota,
			final WebStorage.QuotaUpdater quotaUpdater) {
		// Grants twice the estimated size, giving the database headroom beyond its estimate.
		quotaUpdater.updateQuota(estimatedSize * 2);
	}

    @Override
	public final void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
		// ask page if we should accept
		if (page.geolocationEnabled) {
			// Grants the origin for this request only, without retaining it; when geolocation is
			// disabled the callback is never invoked.
			callback.invoke(origin, true, false);
		}
	}
}
