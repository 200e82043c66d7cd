/*
 * Static helpers that link the activities listed in the activity_classes array to the
 * ActionBarSherlock action bar. An activity is matched by joining the app package name, a dot and
 * an array entry, so an entry's position is also its index in the list-navigation spinner built
 * from activity_titles. The menu helpers inflate the shared options menus and route item ids to
 * the preferences screen, the about dialog or the configured launcher activity. Each action-bar
 * helper skips its work when the bar is null.
 */
package com.mivorio.dev304875.app307705;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import junit.framework.Assert;

final class ActivityNavigation {

	/**
	 * Gets the index of the given context's class in the configured activity classes.
	 * Returns -1 if the class is not listed.
	 */
	static int getActivityIndex(final Context context) {
		// Finds the current activity by comparing its full class name with each entry prefixed by
		// the package; with package a.b and entries {Home, News}, class a.b.News gives 1, and an
		// unlisted class gives -1.
		final String[] activityClasses = context.getResources().getStringArray(R.array.activity_classes);
		final String className = context.getClass().getName();
		final String fullClassNamePrefix = context.getPackageName() + ".";
		for (int i = 0, size = activityClasses.length; i < size; i++) {
			if (className.equals(fullClassNamePrefix + activityClasses[i])) {
				return i;
			}
		}
		
		return -1;
	}
	
	/**
	 * Matches the given name against the entries ignoring case and returns the package-qualified
	 * name using the entry's own spelling, so "home" yields a.b.Home; with no match it returns an
	 * empty string.
	 */
	static String getActivityClassName(final Context context, final String activityFileName) {
		final String[] activityClasses = context.getResources().getStringArray(R.array.activity_classes);
		final String fullClassNamePrefix = context.getPackageName() + ".";
		String activity = "";
		// The loop has no break, so if two entries differ only in case the later one wins.
		for (int i = 0, size = activityClasses.length; i < size; i++) {
			// hackery to ensure any class we pass is actually known
			if (activityFileName.equalsIgnoreCase(activityClasses[i])) {
				activity = fullClassNamePrefix + activityClasses[i];
			}
		}
		
		return activity;
	}

	static void setSelectedItem(final ActionBar actionBar, final int position) {
		if (actionBar != null) {
			actionBar.setSelectedNavigationItem(position);
		}
	}
	
	static void setActionBarTitle(final ActionBar actionBar, final String title) {
		if (actionBar != null) {
			actionBar.setTitle(title);
		}
	}
	
	/**
	 * Shows the home icon and makes it clickable, hides any custom view and leaves the up caret
	 * off, since the last setDisplayHomeAsUpEnabled call wins; the title shows only when showTitle
	 * is true.
	 */
	static void setupActionBar(final ActionBar actionBar, boolean showTitle) {
		if (actionBar != null) {
			actionBar.setDisplayShowHomeEnabled(true);
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayShowCustomEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(false);
			actionBar.setDisplayShowTitleEnabled(showTitle);
		}
	}

	static void addMenuItems(final MenuInflater inflater, final Menu menu) {
		inflater.inflate(R.menu.mivorio_preferences_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);
	}
	
	static boolean handleMenuItem(final Activity activity, final MenuItem item) {
		final Intent intent;
		switch (item.getItemId()) {
			case R.id.preferences:
	            // Launch Preference activity
	            intent = new Intent(activity, MivorioPreferencesActivity.class);
	            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            activity.startActivity(intent);
				break;
			case R.id.about:
				activity.showDialog(0);
				break;
			// When no launcher intent is available this case falls through to default and returns
			// false, leaving the home press to the caller.
			case android.R.id.home:
				intent = getLauncherIntent(activity);
				if (intent != null) {
					activity.startActivity(intent);
					break;
				}
			default:
				return false;
		}
		
		return true;
	}
	
	/**
	 * Gets an intent to launch the configured launcher activity.
	 * 
	 * @param context the context to use
	 * @return the intent; null if the launcher is not configured
	 */
	private static Intent getLauncherIntent(final Context context) {
		Intent intent = null;
		final String packageName = context.getPackageName();
		final String thisClassName = context.getClass().getName();
		final Resources resources = context.getResources();
		final String launcherClassName = resources.getString(R.string.activity_launcher_name);
		// An empty launcher name means none is configured, so null is returned.
		if (!launcherClassName.equals("")) {
			final String fullLauncherClassName = packageName + "." + launcherClassName;
			try {
				final Class launcherClass = Class.forName(fullLauncherClassName);
				// No intent is made for a class that is not an Activity, or when the current
				// activity is the launcher itself.
				if (Activity.class.isAssignableFrom(launcherClass) && !thisClassName.equals(launcherClass.getName())) {
					intent = new Intent(context, launcherClass);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				}
	       } catch (ClassNotFoundException e) {
				// A missing launcher class is only logged, and the method returns null.
				e.printStackTrace();
			}
		}
		
		return intent;
	}

	static void setupNavigation(ActionBar actionBar, final int currentActivityIndex) {
		// The index must be non-negative; a -1 from getActivityIndex fails this assertion before
		// the bar is touched.
		Assert.assertTrue(currentActivityIndex >= 0);
		
		if (actionBar != null) {
			final Context context = actionBar.getThemedContext();
			// Spinner rows come from activity_titles, which must keep the same order as
			// activity_classes so spinner positions and getActivityIndex agree.
			ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, R.array.activity_titles, R.layout.sherlock_spinner_dropdown_item);
			adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
			actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
			actionBar.setListNavigationCallbacks(adapter, new NavigationListener(context, currentActivityIndex, actionBar));
		}
	}
}
