/*
 * Drains the owner's pending requests oldest first. A request already in the cache is handed to
 * CachedDrawableDelivery. Otherwise the drawable is read from the owner's icon TypedArray, stored
 * in the cache and handed to DrawableDelivery. Both deliveries are posted to the owner's
 * main-thread Handler.
 */
package com.mivorio.dev304875.app307705;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Runs the pending load requests.
 */

final class IconLoadWorker implements Runnable {
    private IconLoadWorker(IconLoader owner) {
        this.owner = owner;
    }

    IconLoadWorker(IconLoader owner, byte marker) {
        this(owner);
    }

    final IconLoader owner;

    @Override
    public final void run() {
        // Locks on the worker itself, so two runs of this same worker cannot drain the list at
        // once.
        synchronized (this) {
            while (owner.pendingRequests.size() > 0) {
                LoadRequest nextRequest = owner.pendingRequests.remove(0);
                if (nextRequest != null) {
                    // Both checks are needed: LruDrawableCache can hold a bitmap yet return null
                    // from getDrawable when its context is gone, and such a request falls through
                    // to a fresh load.
                    if (owner.cache.hasDrawable(nextRequest.resourceId) && (owner.cache.getDrawable(nextRequest.resourceId) != null)) {
                        owner.mainHandler.post(new CachedDrawableDelivery(this, nextRequest));
                    } else {  // Load and cache the icon
                        Context context = null;
                        if (owner.contextRef != null) {
                            context = owner.contextRef.get();
                        }
                        TypedArray passedArray = null;
                        if (owner.arrayRef != null) {
                            passedArray = owner.arrayRef.get();
                        }
                        // The array is held weakly and may have been collected; it is reloaded
                        // only while the context still exists.
                        if ((passedArray == null) && (context != null)) {  // If the context still exists and the array is gone, reload it.
                            owner.reloadArray(context.getResources());
                            if (owner.arrayRef != null) {
                                passedArray = owner.arrayRef.get();
                            }
                        }
                        if ((context != null) && (passedArray != null) && (nextRequest != null)) {
                            // An index outside the array is skipped with no callback, for example
                            // id 12 in a 12-item array.
                            if ((nextRequest.resourceId >= 0) && (nextRequest.resourceId < 0x00FFFFFF) && (nextRequest.resourceId < passedArray.length())) {
                                // A NotFoundException drops the request without delivery.
                                try {
                                    final Drawable item = passedArray.getDrawable(nextRequest.resourceId);
                                    if (item != null) {
                                        owner.cache.putDrawable(nextRequest.resourceId, item);
                                        owner.mainHandler.post(new DrawableDelivery(this, nextRequest, item));
                                    }
                                } catch (Resources.NotFoundException e) {
                                }
                            }
                        }
                    }
                }
            }
        }  // End synchronized
    }
}
