/*
 * Holds a dashboard row's title, subtitle and thumbnail views, stored as the row's tag.
 */
package com.mivorio.dev304875.app307705;

import android.widget.ImageView;
import android.widget.TextView;

final class DashboardViewHolder {
	TextView titleView = null;
	TextView subtitleView = null;
	ImageView thumbnailView = null;
	int position = 0;
}
