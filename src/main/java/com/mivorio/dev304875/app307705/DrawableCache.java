package com.mivorio.dev304875.app307705;

import android.graphics.drawable.Drawable;

/**
 * Interface for a drawable cache.
 */

public interface DrawableCache {

    // Get the drawable stored at the given resource ID.
    Drawable getDrawable(int resourceId);

    // Store a drawable at the given resource ID.
    void putDrawable(int resourceId, Drawable drawable);

    // Return true iff this cache has a drawable at the given resource ID
    boolean hasDrawable(int resourceId);
}
