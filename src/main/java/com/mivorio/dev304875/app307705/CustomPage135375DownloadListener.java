package com.mivorio.dev304875.app307705;

/**
 * Hands a download's URL to the system, as every page's download listener does.
 */
final class CustomPage135375DownloadListener extends CustomPage135357DownloadListener {

	CustomPage135375DownloadListener(final Custompage135375 page) {
		super(page);
	}
}
