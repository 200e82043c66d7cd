package com.mivorio.dev304875.app307705;

import android.app.Activity;

/**
 * Stand-in for the analytics service's start-up report, which this app does not include.
 */
final class StartupHelper {

	static void onActivityCreated(final Activity activity) {
	}
}
