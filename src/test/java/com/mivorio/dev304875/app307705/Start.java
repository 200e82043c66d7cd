package com.mivorio.dev304875.app307705;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, and prints the home screen's rows:
 * mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		final ListView list = Robolectric.buildActivity(DashboardActivity.class).setup().get().getListView();
		for (int i = 0; i < list.getChildCount(); i++) {
			final View row = list.getChildAt(i);
			final TextView subtitle = row.findViewById(R.id.dashboard_subtitle);
			System.out.println(((TextView) row.findViewById(R.id.dashboard_title)).getText()
					+ (subtitle.getVisibility() == View.VISIBLE ? " - " + subtitle.getText() : ""));
		}
	}
}
