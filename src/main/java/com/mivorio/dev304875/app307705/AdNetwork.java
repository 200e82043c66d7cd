package com.mivorio.dev304875.app307705;

import android.view.View;

/**
 * An ad network that a banner falls back on when its own ad fails.
 */
public interface AdNetwork {

	// Show the next fallback network's banner in the given view.
	void loadFallbackAd(View view);

	// Start the next fallback search from the first network again.
	void resetFallbackIndex();
}
