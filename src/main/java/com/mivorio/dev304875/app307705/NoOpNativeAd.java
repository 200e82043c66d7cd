/*
 * An AbstractBanner that does nothing: it creates no view, is never ready, shows nothing, attaches
 * no view and reports layout resource id 0.
 */
package com.mivorio.dev304875.app307705;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpNativeAd extends AbstractBanner {

    @Override
    public View createView(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected boolean isReady() {
        return false;
    }

    @Override
    public boolean show(Activity activity, ViewGroup adContainer, AdPlacement placement) {
        // Returning false reports that nothing was placed into adContainer.
        return false;
    }

    @Override
    protected boolean attachView(View view) {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }
}
