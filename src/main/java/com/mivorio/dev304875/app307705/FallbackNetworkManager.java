/*
 * Keeps one static slot per ad network and fans Activity lifecycle events out, in a fixed order,
 * to each slot that is non-null. loadFallbackAd advances a shared static index and searches from
 * it up to MAX_FALLBACK_INDEX for a banner to use. A chosen banner gets this manager as owner, is
 * marked shown, and is bound to a view found inside the given view by its layout ID.
 * resetFallbackIndex rewinds the search. Because all state is static, every instance shares the
 * same networks and index.
 */
package com.mivorio.dev304875.app307705;

import android.app.Activity;
import android.view.View;

public final class FallbackNetworkManager implements AdNetwork {

	// Ad networks to be managed
	private static PrimaryNetwork primaryNetwork = null;
	/**
	 * Slots stay null until a network is created; the dispatch methods skip null slots.
	 */
	private static NoOpNativeAd bannerNetwork = null;
	private static NoOpAdView interstitialNetwork = null;
	private static NativeNetwork nativeNetwork = null;
	private static NoOpBannerAd leadBoltNetwork = null;
	private static ExitNetwork exitNetwork = null;
	private static SplashNetwork splashNetwork = null;
	private static VideoNetwork videoNetwork = null;
	private static NoOpBanner noOpBanner = null;
	private static OfferWallNetwork offerWallNetwork = null;
	private static NoOpAdLoader popupNetwork = null;

	// Controls
	private static int fallbackIndex = 0;
	/**
	 * Compile-time switches; with leadboltEnabled false, MAX_FALLBACK_INDEX is max(0, 7) = 7.
	 */
	private static final boolean leadboltEnabled = false;
	private static final boolean popupEnabled = false;
	private static boolean iconEnabled = false;

	private static int POPUP_INDEX = -1;
	private static int INTERSTITIAL_INDEX = -1;
	private static int BANNER_INDEX = -1;
	private static int LEADBOLT_INDEX = -1;
	private static int NATIVE_INDEX = 0;
	private static int SPLASHSCREEN_INDEX = -1;
	private static int NOOP_INDEX = -1;
	private static int CLOSEAPP_INDEX = -1;
	private static int ICON_INDEX = -1;
	private static int TEXT_INDEX = -1;
	private static int REWARD_INDEX = -1;
	private static int FULL_SCREEN_INDEX = -1;
	private static int WIDGET_INDEX = -1;
	private static int HOME_SCREEN_NOTIFICATION_INDEX = -1;
	private static int DIALOG_INDEX = -1;
	private static int FLOATING_WINDOW_INDEX = -1;
	private static int STATUS_BAR_INDEX = -1;
	private static int FAKE_LIST_INDEX = -1;
	private static int SLIDER_INDEX = -1;
	private static int HOME_SCREEN_MENU_INDEX = -1;
	private static int VIDEO_INDEX = -1;
	private static int OFFERWALL_INDEX = -1;

	// Highest index searched for a fallback network
	private static final int MAX_FALLBACK_INDEX = Math.max(leadboltEnabled ? 1 : 0, 7);

	// Forward activity lifecycle events to every network that exists
	static void dispatchCreate(final Activity activity) {

		// Each network gets onAttach with the same activity, in the same order as the fields.
		if (primaryNetwork != null) {
			primaryNetwork.onAttach(activity);
		}
		if (bannerNetwork != null) {
			bannerNetwork.onAttach(activity);
		}
		if (interstitialNetwork != null) {
			interstitialNetwork.onAttach(activity);
		}
		if (nativeNetwork != null) {
			nativeNetwork.onAttach(activity);
		}
		if (leadBoltNetwork != null) {
			leadBoltNetwork.onAttach(activity);
		}
		if (exitNetwork != null) {
			exitNetwork.onAttach(activity);
		}
		if (splashNetwork != null) {
			splashNetwork.onAttach(activity);
		}
		if (videoNetwork != null) {
			videoNetwork.onAttach(activity);
		}
		if (noOpBanner != null) {
			noOpBanner.onAttach(activity);
		}
		if (offerWallNetwork != null) {
			offerWallNetwork.onAttach(activity);
		}
		if (popupNetwork != null) {
			popupNetwork.onAttach(activity);
		}
	}

	/**
	 * Pause and resume follow the same order and null checks as dispatchCreate.
	 */
	static void dispatchPause(final Activity activity) {

		if (primaryNetwork != null) {
			primaryNetwork.onPause(activity);
		}
		if (bannerNetwork != null) {
			bannerNetwork.onPause(activity);
		}
		if (interstitialNetwork != null) {
			interstitialNetwork.onPause(activity);
		}
		if (nativeNetwork != null) {
			nativeNetwork.onPause(activity);
		}
		if (leadBoltNetwork != null) {
			leadBoltNetwork.onPause(activity);
		}
		if (exitNetwork != null) {
			exitNetwork.onPause(activity);
		}
		if (splashNetwork != null) {
			splashNetwork.onPause(activity);
		}
		if (videoNetwork != null) {
			videoNetwork.onPause(activity);
		}
		if (noOpBanner != null) {
			noOpBanner.onPause(activity);
		}
		if (offerWallNetwork != null) {
			offerWallNetwork.onPause(activity);
		}
		if (popupNetwork != null) {
			popupNetwork.onPause(activity);
		}

	}

	static void dispatchResume(final Activity activity) {

		if (primaryNetwork != null) {
			primaryNetwork.onResume(activity);
		}
		if (bannerNetwork != null) {
			bannerNetwork.onResume(activity);
		}
		if (interstitialNetwork != null) {
			interstitialNetwork.onResume(activity);
		}
		if (nativeNetwork != null) {
			nativeNetwork.onResume(activity);
		}
		if (leadBoltNetwork != null) {
			leadBoltNetwork.onResume(activity);
		}
		if (exitNetwork != null) {
			exitNetwork.onResume(activity);
		}
		if (splashNetwork != null) {
			splashNetwork.onResume(activity);
		}
		if (videoNetwork != null) {
			videoNetwork.onResume(activity);
		}
		if (noOpBanner != null) {
			noOpBanner.onResume(activity);
		}
		if (offerWallNetwork != null) {
			offerWallNetwork.onResume(activity);
		}
		if (popupNetwork != null) {
			popupNetwork.onResume(activity);
		}
	}

	static void touchNetworks() {
		if (primaryNetwork != null) {
			PrimaryNetwork network = primaryNetwork;
		}
		if (bannerNetwork != null) {
			NoOpNativeAd network = bannerNetwork;
		}
		if (interstitialNetwork != null) {
			NoOpAdView network = interstitialNetwork;
		}
		if (nativeNetwork != null) {
			NativeNetwork network = nativeNetwork;
		}
		if (leadBoltNetwork != null) {
			NoOpBannerAd network = leadBoltNetwork;
		}
		if (exitNetwork != null) {
			ExitNetwork network = exitNetwork;
		}
		if (splashNetwork != null) {
			SplashNetwork network = splashNetwork;
		}
		if (videoNetwork != null) {
			VideoNetwork network = videoNetwork;
		}
		if (noOpBanner != null) {
			NoOpBanner network = noOpBanner;
		}
		if (offerWallNetwork != null) {
			OfferWallNetwork network = offerWallNetwork;
		}
		if (popupNetwork != null) {
			NoOpAdLoader network = popupNetwork;
		}
	}

	// Choose a fallback banner for the given view.
	@Override
	public final void loadFallbackAd(final View view) {
		// A null view leaves the index untouched.
		if (view == null) {
			return;
		}
		int currentFallbackIndex = fallbackIndex;
		// Search the fallback networks starting at currentFallbackIndex + 1
		currentFallbackIndex++;
		// The index is stored before the search, so each call starts one step further, for example
		// 0 then 1 then 2, until resetFallbackIndex sets it back to 0.
		fallbackIndex = currentFallbackIndex;
		AbstractBanner testBanner = null;
		// Scans candidate indices up to 7 inclusive; only index -1 can select a network, and only
		// when leadboltEnabled is true, so every other index leaves testBanner null.
		while (currentFallbackIndex <= MAX_FALLBACK_INDEX) {
			switch (currentFallbackIndex) {
				case -1:
					if (leadboltEnabled) {
						if (leadBoltNetwork == null) {
							// Created lazily and kept in the static slot for later calls and
							// lifecycle dispatch.
							leadBoltNetwork = new NoOpBannerAd();
						}
						testBanner = leadBoltNetwork;
						// The extra increment at the loop end takes the index past the bound,
						// stopping the scan after the first match.
						currentFallbackIndex = MAX_FALLBACK_INDEX + 1;  // ends the while loop.
					}
					break;
				default:
					// Ignore any other index
					break;
			}  // end of switch
			currentFallbackIndex++;
		}  // end of while
		// Owner and shown are set before binding, so the banner is marked even when no matching
		// view is found.
		if (testBanner != null) {
			testBanner.owner = this;
			testBanner.shown = true;
		}
		if (testBanner != null) {
			// Looks up a view inside the given one by the banner's layout ID; when none matches,
			// nothing is bound.
			View bannerView = ViewLocator.findView(view, testBanner.getLayoutResId());
			if (bannerView != null) {
				testBanner.attachView(bannerView);
			}
		}
	}
	@Override
	public final void resetFallbackIndex() {
		// Only the search position is reset; created networks stay in their slots.
		fallbackIndex = 0;
	}

	static void initNetworks() {
	}
}
