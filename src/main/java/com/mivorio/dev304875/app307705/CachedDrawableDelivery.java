package com.mivorio.dev304875.app307705;

import android.graphics.drawable.Drawable;

/**
 * Deliver a cached drawable to its target
 *
 */

final class CachedDrawableDelivery implements Runnable {
    final IconLoadWorker loader;
    final LoadRequest request;

    CachedDrawableDelivery(final IconLoadWorker loader, final LoadRequest request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final void run() {
        if (request.target != null) {
            final Drawable loadedDrawable = loader.owner.cache.getDrawable(request.resourceId);
            if (loadedDrawable != null) {
                request.target.onDrawableLoaded(loadedDrawable);
            }
        }
    }
}
