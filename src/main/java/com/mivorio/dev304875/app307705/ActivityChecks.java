package com.mivorio.dev304875.app307705;

import android.app.Activity;

final class ActivityChecks {

	// True while the activity can still show views.
	static boolean isValidActivity(final Activity activity) {
		return (activity != null) && !activity.isFinishing();
	}
}
