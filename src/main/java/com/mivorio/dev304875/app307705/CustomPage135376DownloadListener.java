package com.mivorio.dev304875.app307705;

/**
 * Hands a download's URL to the system, as every page's download listener does.
 */
final class CustomPage135376DownloadListener extends CustomPage135357DownloadListener {

	CustomPage135376DownloadListener(final Custompage135376 page) {
		super(page);
	}
}
