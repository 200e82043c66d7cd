package com.mivorio.dev304875.app307705;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Joins the pages' lifecycle to the ad networks, the banner and the interstitial. Ads are off in
 * this app, so every network, banner and interstitial used here does nothing.
 */
final class ActivityHooks {
	private static final FallbackNetworkManager networkManager = new FallbackNetworkManager();
	private static final InterstitialAdController interstitial = new DisabledInterstitialAd();

	// Attaches the networks to a newly created page and shows a banner in its layout.
	static void attachToLayout(final Activity activity, final LinearLayout layout, final AdPlacement placement) {
		FallbackNetworkManager.dispatchCreate(activity);
		if (!FeatureFlags.isPremium()) {
			final AbstractBanner banner = new NoOpBanner();
			banner.owner = networkManager;
			banner.show(activity, layout, placement);
		}
	}

	static void onStart(final Activity activity) {
		interstitial.maybeShow(activity);
	}

	static void onResume(final Activity activity) {
		FallbackNetworkManager.dispatchResume(activity);
	}

	static void onPause(final Activity activity) {
		FallbackNetworkManager.dispatchPause(activity);
	}

	static void onDestroy(final Activity activity) {
	}

	static void onBackPressed(final Activity activity) {
	}

	static void pause() {
	}

	static void stop() {
	}
}
