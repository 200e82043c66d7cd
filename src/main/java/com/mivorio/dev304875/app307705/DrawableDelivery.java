/*
 * Main-thread step that passes a freshly loaded and cached drawable to the request's target; a
 * null target means nothing is delivered.
 */
package com.mivorio.dev304875.app307705;

import android.graphics.drawable.Drawable;

/**
 * Delivers drawables to their target.
 *
 */

final class DrawableDelivery implements Runnable {
    final IconLoadWorker worker;
    final LoadRequest request;
    final Drawable drawable;

    DrawableDelivery(final IconLoadWorker worker, final LoadRequest request, final Drawable drawable) {
        this.worker = worker;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        if (request.target != null) {
            request.target.onDrawableLoaded(drawable);
        }
   }
}
