package com.mivorio.dev304875.app307705;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * An ad view that gives up.
 */
public final class NoOpAdView extends AbstractBanner {

    /**
     * Null means there is no view to add.
     */
    @Override
    public View createView(LayoutInflater inflater) {
        // no op
        return null;
    }

    @Override
    protected boolean isReady() {
        // Not an error; no op
        return false;
    }

    /**
     * Always false, so callers treat this ad as not shown.
     */
    @Override
    public boolean show(Activity activity, ViewGroup adContainer, AdPlacement placement) {
        // No op
        return false;
    }

    @Override
    protected boolean attachView(View view) {
        //no op
        return false;
    }

    /**
     * 0 is not a valid Android resource id.
     */
    @Override
    protected int getLayoutResId() {
        // No op
        return 0;
    }
    
}
