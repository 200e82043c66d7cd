/*
 * Sets the animated view to GONE when its animation ends, reaching it only through a weak
 * reference so the listener does not keep the view alive; start and repeat events are ignored.
 */
package com.mivorio.dev304875.app307705;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Hides a view once its slide-out animation ends.
 */
final class ViewAnimationListener implements Animation.AnimationListener {
	private final WeakReference<View> viewRef;

	ViewAnimationListener(final View view) {
		viewRef = new WeakReference<>(view);
	}

	@Override
	public final void onAnimationStart(final Animation animation) {
	}

	@Override
	public final void onAnimationEnd(final Animation animation) {
		final View view = viewRef.get();
		// If the view has been collected, get() returns null and the end event is dropped.
		if (view != null) {
			view.setVisibility(View.GONE);
		}
	}

	@Override
	public final void onAnimationRepeat(final Animation animation) {
	}
}
