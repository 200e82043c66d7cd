/*
 * Mirrors the web view's page loads into the page: a started load sets the page's progress flag
 * and shows the progress view, and a finished load clears the flag and hides the view.
 */
package com.mivorio.dev304875.app307705;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the progress view in the refresh item's place while the page loads.
 */
final class CustomPage135372WebViewClient extends WebViewClient {
	final Custompage135372 page;

	CustomPage135372WebViewClient(final Custompage135372 page, final byte unused) {
		this.page = page;
	}

	@Override
	public final void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
		// The flag is set before the show call, so the page already reads true while the view
		// appears.
		page.progressEnabled = true;
		page.showProgressIndicator();
	}

	@Override
	public final void onPageFinished(final WebView view, final String url) {
		page.progressEnabled = false;
		page.hideProgressIndicator();
	}
}
