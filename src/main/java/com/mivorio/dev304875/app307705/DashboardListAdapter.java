/*
 * Supplies home-screen rows from the activity_titles and activity_subtitles arrays, one row per
 * title. Each row's views are looked up once and kept in a DashboardViewHolder tag. Thumbnails
 * come from an IconLoader: a cached drawable is shown at once, otherwise a LoadRequest for the row
 * position is queued on the loader's pendingRequests and its worker thread is started if needed,
 * with the image left empty meanwhile. release and refreshResources hand cleanup and reloading to
 * the loader.
 */
package com.mivorio.dev304875.app307705;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * <p/>
 * A <code>DashboardListAdapter</code> is a list adapter for the rows of the
 * home screen.
 *
 */
public class DashboardListAdapter extends BaseAdapter {
	private final Context context;
	private TypedArray attributes;
	
	private String[] titles;
	private String[] subtitles;
	
	private IconLoader imageLoader = null;
	
	private Bitmap placeholderBitmap = null;

	protected final LayoutInflater inflater;
	
	protected int rowLayoutId;

	protected int thumbnailId;
	protected int titleId;
	protected int subtitleId;
	private int accentColor;

	@SuppressWarnings("deprecation")
	public DashboardListAdapter(Context context) {
		this.context = context;

		inflater = LayoutInflater.from(context);
		
		rowLayoutId = R.layout.mivorio_dashboard_list_row;
		
		thumbnailId = R.id.dashboard_thumbnail;
		titleId = R.id.dashboard_title;
		subtitleId = R.id.dashboard_subtitle;
		final Resources resources = context.getResources();
		// Without resources the arrays and icon loader stay null, and only the accent color is
		// set.
		if (resources != null) {
			titles = resources.getStringArray(R.array.activity_titles);
			subtitles = resources.getStringArray(R.array.activity_subtitles);
			
			imageLoader = new IconLoader(new LruDrawableCache(context), context);
			
			try {
				accentColor = resources.getColor(R.color.secondary_color);
			} catch (Resources.NotFoundException ex) {
				// Falls back to opaque 0xff0084c1 when secondary_color is not defined.
				accentColor = 0xff0084c1;
			}
		} else {
			accentColor = 0xff0084c1;
		}
	}

	public final void release() {
		if (attributes != null) {
			attributes.recycle();
		}
		if (imageLoader != null) {
			imageLoader.recycleArray();
		}
	}
	
	public final void refreshResources(final Context context) {
		if (context == null) return;
		// There is nothing to reload when the constructor had no resources and so made no loader.
		if (imageLoader == null) return;
		
		final Resources resources = context.getResources();
		if (resources != null) {
			imageLoader.reloadArray(resources);
		}
	}
	
	@Override
	public int getCount() {
		// The row count follows titles; subtitles needs at least as many entries, since getView
		// indexes both arrays by position.
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, which stay stable because the rows come from fixed resource arrays.
		return position;
	}
	
	@Override
	public boolean hasStableIds() {
	    return true;
	}
	
	@Override
	public View getView(int position, View row, ViewGroup parent) {
		if (row == null) {
			// A newly inflated row gets its holder once; recycled rows reuse the holder stored in
			// their tag.
			row = inflater.inflate(rowLayoutId, parent, false);
			
			if (row != null) {
				final DashboardViewHolder holder = new DashboardViewHolder();
				holder.titleView = (TextView)row.findViewById(titleId);
				holder.subtitleView = (TextView)row.findViewById(subtitleId);
				holder.thumbnailView = (ImageView)row.findViewById(thumbnailId);
				row.setTag(holder);
			}
		}
		
		if (row != null) {
			final DashboardViewHolder currentHolder = (DashboardViewHolder)row.getTag();
			
			if (currentHolder != null) {
				if (currentHolder.thumbnailView != null) {
					final TagCheckedImageTarget target =
							new TagCheckedImageTarget(currentHolder.thumbnailView, position);

					// The thumbnail is tagged with its position while a load may be pending and
					// untagged once a cached drawable is shown.
					currentHolder.thumbnailView.setTag(position);

					final IconLoader loader = imageLoader;
					Drawable drawable = null;
					if (loader.cache.hasDrawable(position)) {
						drawable = loader.cache.getDrawable(position);
					}
					if (drawable == null) {
						// not cached yet: queue the icon and make sure the worker thread runs
						final LoadRequest request = new LoadRequest(loader, (byte) 0);
						request.resourceId = position;
						request.target = target;
						loader.pendingRequests.add(request);
						// A Thread can be started only once, so a NEW thread is started, a
						// TERMINATED one is replaced by a fresh thread over the same worker, and a
						// running one is left to take the queued request.
						if (loader.workerThread.getState() == Thread.State.NEW) {
							loader.workerThread.start();
						} else if (loader.workerThread.getState() == Thread.State.TERMINATED) {
							loader.workerThread = new Thread(loader.worker);
							loader.workerThread.start();
						}
					}
					if (drawable != null) {
						currentHolder.thumbnailView.setImageDrawable(drawable);
						currentHolder.thumbnailView.setTag(null);
					} else {
						// Clears any image left from a recycled row until the icon arrives.
						currentHolder.thumbnailView.setImageBitmap(null);
					}
				}
				
				if (currentHolder.subtitleView != null) {
					String subtitle = subtitles[position];
					currentHolder.subtitleView.setText(subtitle);
					// Empty subtitles are hidden with GONE so they take no space; other rows must
					// be set VISIBLE again because rows are recycled.
					if (subtitle.equals("")) {
						currentHolder.subtitleView.setVisibility(View.GONE);
					} else {
						currentHolder.subtitleView.setVisibility(View.VISIBLE);
					}
				}
				
				if (currentHolder.titleView != null) {
					currentHolder.titleView.setText(titles[position]);
				}
			}
		}

		return row;
	}
}
