/*
 * Holds the state IconLoadWorker reads: the cache, a main-thread Handler, the pending request list
 * and weak references to the context and its icon TypedArray.
 */
package com.mivorio.dev304875.app307705;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Load icons without holding up the UI thread.
 *
 */
public final class IconLoader {

	final DrawableCache cache;
	/**
	 * Bound to the constructing thread's Looper, so the loader must be built on the UI thread for
	 * deliveries to land there.
	 */
	final Handler mainHandler = new Handler();
	final IconLoadWorker worker = new IconLoadWorker(this, (byte) 0);
	WeakReference<Context> contextRef = null;
	WeakReference<TypedArray> arrayRef = null;
	final ArrayList<LoadRequest> pendingRequests;
	private int iconArrayRes = 0;
	Thread workerThread = new Thread(worker);

	// Create an IconLoader that loads from the given context's icon array, and caches
	// the icons using the given cache.
	IconLoader(final DrawableCache cache, final Context context) {
		this.cache = cache;
		pendingRequests = new ArrayList<>();
		iconArrayRes = R.array.activity_icons;
		contextRef = new WeakReference<>(context);
		// The context must be non-null, since it is dereferenced here.
		final Resources resources = context.getResources();
		if (resources != null) {
			arrayRef = new WeakReference<>(resources.obtainTypedArray(R.array.activity_icons));
		}
	}

	/**
	 * The reference is kept after recycling, so the array must not be read again until reloadArray
	 * replaces it.
	 */
	public final void recycleArray() {
		if (arrayRef != null) {
			final TypedArray typedArray = arrayRef.get();
			if (typedArray != null) {
				typedArray.recycle();
			}
		}
	}

	public final void reloadArray(final Resources resources) {
		recycleArray();
		if (resources != null) {
			arrayRef = new WeakReference<>(resources.obtainTypedArray(iconArrayRes));
		}
	}

}
