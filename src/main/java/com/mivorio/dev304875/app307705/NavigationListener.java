/*
 * Turns a drop-down choice into a page launch: the chosen position indexes the activity_classes
 * array, and that entry is resolved to a class name and started from the stored context.
 */
package com.mivorio.dev304875.app307705;

import android.content.Context;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;

/**
 * Opens the page chosen in the action bar's drop-down.
 */
final class NavigationListener implements ActionBar.OnNavigationListener {
	private final Context context;
	private final int currentActivityIndex;

	NavigationListener(final Context context, final int currentActivityIndex, final ActionBar actionBar) {
		this.context = context;
		this.currentActivityIndex = currentActivityIndex;
	}

	@Override
	public final boolean onNavigationItemSelected(final int itemPosition, final long itemId) {
		// Reselecting the page already shown returns false and starts nothing, so the second
		// page's preselected index 1 never reopens it.
		if (itemPosition == currentActivityIndex) {
			return false;
		}
		final String[] activityClasses = context.getResources().getStringArray(R.array.activity_classes);
		context.startActivity(new Intent().setClassName(context,
				ActivityNavigation.getActivityClassName(context, activityClasses[itemPosition])));
		return true;
	}
}
