/*
 * Banner that never becomes ready: it inflates nothing, binds nothing, and show() returns false
 * without touching the container, so it can fill a network slot with no visible effect.
 */
package com.mivorio.dev304875.app307705;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Banner ad handler that does nothing.
 *
 */

public final class NoOpBanner extends AbstractBanner {
    @Override
    protected final boolean attachView(final View view) {
        return false;
    }

    @Override
    protected final int getLayoutResId() {
        return 0;
    }

    @Override
    protected final boolean isReady() {
        return false;
    }
    @Override
    public final View createView(final LayoutInflater inflater) {
        return null;
    }
    @Override
    public final boolean show(final Activity activity, final ViewGroup viewGroup, final  AdPlacement placement) {
        return false;
    }
}
