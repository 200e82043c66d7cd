package com.mivorio.dev304875.app307705;

import android.graphics.drawable.Drawable;

/**
 * A DrawableTarget is something that needs a drawable.
 */
public interface DrawableTarget {

    // I'm called when the requested drawable is loaded.
    void onDrawableLoaded(Drawable drawable);
}
