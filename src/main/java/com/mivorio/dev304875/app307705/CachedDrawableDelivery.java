/*
 * Runs on the main thread to hand a request's target the drawable the worker found cached, reading
 * the cache again at delivery time.
 */
package com.mivorio.dev304875.app307705;

import android.graphics.drawable.Drawable;

/**
 * Deliver a cached drawable to its target
 *
 */

final class CachedDrawableDelivery implements Runnable {
    final IconLoadWorker worker;
    final LoadRequest request;

    CachedDrawableDelivery(final IconLoadWorker worker, final LoadRequest request) {
        this.worker = worker;
        this.request = request;
    }

    @Override
    public final void run() {
        if (request.target != null) {
            // A null here, for example after the cache's context is gone, drops the delivery
            // silently.
            final Drawable loadedDrawable = worker.owner.cache.getDrawable(request.resourceId);
            if (loadedDrawable != null) {
                request.target.onDrawableLoaded(loadedDrawable);
            }
        }
    }
}
