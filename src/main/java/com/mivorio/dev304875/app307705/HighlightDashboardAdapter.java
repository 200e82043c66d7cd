package com.mivorio.dev304875.app307705;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * <p/>
 * A <code>HighlightDashboardAdapter</code> is a {@link DashboardListAdapter} that
 * gives every row a selector background.
 */
public final class HighlightDashboardAdapter extends DashboardListAdapter {
	
	public HighlightDashboardAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View row, ViewGroup parent) {
		// The superclass inflates a row when none is passed in.
		row = super.getView(position, row, parent);
		// Set on every call, so recycled rows also get the selector.
		if (row != null) {
			row.setBackgroundResource(R.drawable.dash_list_selector_holo_light);
		}
		return row;
	}
}
