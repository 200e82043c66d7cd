package com.mivorio.dev304875.app307705;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

/**
 * Subclasses supply loading and availability. maybeShow limits loads by a stored expiration time.
 */
public abstract class InterstitialAdController {
	boolean enabled = true;
	
	/**
	 * Load an interstitial ad.
	 */
	protected abstract boolean loadAd(Activity activity);
	
	/**
	 * Check if an ad can be used.
	 */
	protected abstract boolean isAvailable();
	
	/**
	 * Show an ad that was previously loaded.
	 */
	protected abstract void showAd();
	
	/**
	 * If an ad is available and the stored expiration time has passed, calls
	 * {@link #loadAd(Activity)} and stores a new expiration time and event count.
	 */
	public final boolean maybeShow(Activity activity) {
		if (activity == null) return false;
		
		if (!isAvailable()) return false;

		long expiration =
				activity.getSharedPreferences("com.mivorio.dev304875.app307705.interstitial", Context.MODE_PRIVATE).
				getLong("interstitialAdExpiration", -1);
		// A missing key reads as -1, so the first call always passes.
		boolean shouldShow = System.currentTimeMillis() > expiration;

		if (shouldShow) {
			// The result is ignored, so the new expiration is stored even when loading fails.
			loadAd(activity);
			
			SharedPreferences.Editor editor =
					activity.getSharedPreferences("com.mivorio.dev304875.app307705.interstitial", Context.MODE_PRIVATE).edit();
			// 1000 * 600 ms = 600,000 ms, so the next load comes no sooner than 10 minutes later.
			editor.putLong("interstitialAdExpiration", System.currentTimeMillis() + 1000 * 600);
			editor.commit();
			
			// nextInt(3) gives 0 to 2, so the count is 2, 3 or 4.
			int eventCount = 2 + new Random().nextInt(3);
			
			editor = activity.getSharedPreferences("com.mivorio.dev304875.app307705.interstitial", Context.MODE_PRIVATE).edit();
			editor.putInt("interstitialAdEventCount", eventCount);
			editor.commit();
		} else {
			return false;
		}
		
		return true;
	}
}
