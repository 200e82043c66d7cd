package com.mivorio.dev304875.app307705;

import android.view.View;

final class ViewLocator {

	// Finds the view with the given id in the given view's tree, or null.
	static View findView(final View view, final int id) {
		return view.findViewById(id);
	}
}
