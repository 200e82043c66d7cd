/*
 * Stores icon bitmaps in a Picasso LruCache keyed by the ID's decimal string, for example 7
 * becomes "7". Reads wrap the bitmap in a new BitmapDrawable using the context's resources.
 */
package com.mivorio.dev304875.app307705;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

/**
 * Implements a DrawableCache using the Picasso LruCache.
 */

public final class LruDrawableCache implements DrawableCache {
	private final LruCache cache;
	private WeakReference<Context> contextRef = null;

	public LruDrawableCache(final Context context) {
		cache = new LruCache(context);
		contextRef = new WeakReference<>(context);
	}

	// Get the drawable stored at the given resource ID.
	@Override
	public final Drawable getDrawable(final int resourceId) {
		// Returns null when the context has been collected, even if the bitmap is cached.
		final Bitmap bitmap = cache.get(Integer.toString(resourceId));
		Resources resources = null;
		if (contextRef != null) {
			final Context context = contextRef.get();
			if (context != null) {
				resources = context.getResources();
			}
		}
		return ((bitmap != null) && (resources != null)) ? (new BitmapDrawable(resources, bitmap)) : null;
	}

	// Store a drawable at the given resource ID.
	@Override
	public final void putDrawable(final int resourceId, final Drawable drawable) {
		Bitmap bitmap = null;
		if (drawable instanceof BitmapDrawable) {
			bitmap = ((BitmapDrawable)drawable).getBitmap();
		} else {
			// A side without intrinsic size is drawn as 1 pixel, so a drawable reporting -1 by 48
			// gives a 1x48 bitmap.
			final int width = (drawable.getIntrinsicWidth() > 0) ? drawable.getIntrinsicWidth() : 1;
			final int height = (drawable.getIntrinsicHeight() > 0) ? drawable.getIntrinsicHeight() : 1;
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			final Canvas canvas = new Canvas(bitmap);
			// setBounds changes the passed drawable's own bounds to the bitmap size.
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
		}
		if (bitmap != null) {
			cache.set(Integer.toString(resourceId), bitmap);
		}
	}

	@Override   // Return true iff this cache has a drawable at the given resource ID
	public final boolean hasDrawable(final int resourceId) {
        // Checks only the bitmap, not the context, so it can return true while getDrawable returns
        // null.
        return cache.get(Integer.toString(resourceId)) != null;
    }
}
