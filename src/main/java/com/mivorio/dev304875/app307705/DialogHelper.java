package com.mivorio.dev304875.app307705;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;

/**
 * Builds the about dialog: the app's name and version.
 */
final class DialogHelper {

	static Dialog createDialog(final Activity activity) {
		String version = "";
		try {
			version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return new AlertDialog.Builder(activity)
				.setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
				.setMessage(version)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}

	// The dialog shows the same text every time, so there is nothing to update.
	static void prepareDialog(final Dialog dialog) {
	}
}
