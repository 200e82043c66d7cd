package com.mivorio.dev304875.app307705;

import android.app.Activity;

public final class NullInterstitialAd extends InterstitialAdController {
    @Override
    protected boolean loadAd(Activity activity) {
        // no op; this ad never does anything
        return false;
    }

    /**
     * False makes maybeShow return before reading preferences or loading.
     */
    @Override
    protected boolean isAvailable() {
        // no op
        return false;
    }

    @Override
    protected void showAd() {
        // no op
    }

}
