/*
 * Static flags: premium is fixed off, and the ad interval and count start at zero.
 */
package com.mivorio.dev304875.app307705;

public final class FeatureFlags {
	public static boolean isPremium() { return false; }

	public static int adInterval = 0;

	public static int adCount = 0;
}
