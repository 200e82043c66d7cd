package com.mivorio.dev304875.app307705;

/**
 * Hands a download's URL to the system, as every page's download listener does.
 */
final class CustomPage135372DownloadListener extends CustomPage135357DownloadListener {

	CustomPage135372DownloadListener(final Custompage135372 page) {
		super(page);
	}
}
