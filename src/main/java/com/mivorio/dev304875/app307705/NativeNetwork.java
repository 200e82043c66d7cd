package com.mivorio.dev304875.app307705;

import android.app.Activity;

/**
 * Stand-in for an ad network that this app never creates (ads are off); it does nothing.
 */
final class NativeNetwork {

	void onAttach(final Activity activity) {
	}

	void onPause(final Activity activity) {
	}

	void onResume(final Activity activity) {
	}
}
