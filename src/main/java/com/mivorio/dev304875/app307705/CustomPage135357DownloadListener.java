package com.mivorio.dev304875.app307705;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's URL to the system, which opens it in a suitable app. Every page's download
 * listener does this.
 */
class CustomPage135357DownloadListener implements DownloadListener {
	final Activity page;

	CustomPage135357DownloadListener(final Activity page) {
		this.page = page;
	}

	@Override
	public final void onDownloadStart(final String url, final String userAgent, final String contentDisposition,
			final String mimetype, final long contentLength) {
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
