package com.mivorio.dev304875.app307705;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * Set the drawable on an ImageView, but only if the ImageView has the expected resource ID as a tag value.
 *
 */

public final class TagCheckedImageTarget implements DrawableTarget {
	private final SoftReference<ImageView> viewRef;
	private final int expectedTag;

	public TagCheckedImageTarget(final ImageView view, final int expectedTag) {
		viewRef = new SoftReference<>(view);
		this.expectedTag = expectedTag;
	}

	@Override
	public final void onDrawableLoaded(final Drawable drawable) {
		final ImageView view = viewRef.get();
		if (view != null) {
			final Object requestedTag = view.getTag();
			if (requestedTag != null && (requestedTag instanceof Integer)) {
				final Integer intBoxedTag = (Integer) requestedTag;
				if (intBoxedTag.intValue() == expectedTag) {
					view.setTag(null);
					view.setImageDrawable(drawable);
				}
			}
		}
	}
}
