package com.mivorio.dev304875.app307705;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the analytics service, which this app does not include: sessions are not recorded.
 */
final class TrackingHelper {

	static void init(final Context context) {
	}

	static void startSession(final Activity activity, final String pageType) {
	}

	static void endSession(final Activity activity) {
	}
}
