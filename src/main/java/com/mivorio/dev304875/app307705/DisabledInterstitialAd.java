package com.mivorio.dev304875.app307705;

import android.app.Activity;

public final class DisabledInterstitialAd extends InterstitialAdController {

	@Override
	protected boolean loadAd(Activity activity) {
		// Disabled; do nothing
		return false;
	}
	
	/**
	 * False makes maybeShow return before reading preferences or loading.
	 */
	@Override
	protected boolean isAvailable() {
		// Disabled; do nothing
		return false;
	}

	@Override
	protected void showAd() {
		// Disabled; do nothing
	}

}
