/*
 * Answers WebView storage-quota and location prompts for one Custompage135357 page.
 */
package com.mivorio.dev304875.app307705;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

/**
 * Chrome client for an individual page.
 *
 */
final class PageChromeClient extends WebChromeClient {
    private PageChromeClient(Custompage135357 page) {
        this.page = page;
    }

    PageChromeClient(Custompage135357 page, byte marker) {
        this(page);
    }

    final Custompage135357 page;

    @Override
    public final void onExceededDatabaseQuota(final String url, final String databaseIdentifier, final long quota,
                                              final long estimatedDatabaseSize, final long totalQuota, final WebStorage.QuotaUpdater quotaUpdater) {
        // Grants twice the estimated size, for example a 5 MB estimate yields a 10 MB quota.
        quotaUpdater.updateQuota(estimatedDatabaseSize * 2);
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // With geolocation enabled, the origin is granted for this request only (retain false);
        // otherwise the callback is never invoked and the prompt gets no answer.
        if (page.geolocationEnabled) {
            // Let all origins use the geolocation API
            callback.invoke(origin, true, false);
        }
    }
}
