/*
 * Fills the home list from an adapter made at creation, starts the page named at the tapped row's
 * position in the activity_classes array, and releases that adapter when the screen is destroyed.
 */
package com.mivorio.dev304875.app307705;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

/**
 * The home screen: one row per page; tapping a row opens that page.
 */
public class DashboardActivity extends SherlockListActivity {
	private HighlightDashboardAdapter adapter;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adapter = new HighlightDashboardAdapter(this);
		setListAdapter(adapter);
	}

	@Override
	protected void onListItemClick(final ListView list, final View row, final int position, final long id) {
		// The row position indexes the array directly, so rows must keep the array's order;
		// tapping row 2 opens Custompage135375.
		final String[] activityClasses = getResources().getStringArray(R.array.activity_classes);
		startActivity(new Intent().setClassName(this, ActivityNavigation.getActivityClassName(this, activityClasses[position])));
	}

	@Override
	protected void onDestroy() {
		adapter.release();
		super.onDestroy();
	}
}
