/*
 * Checks the home screen's rows and taps, then the icon loader's parts on their own: a worker run
 * by hand on one queued request, and a target that ignores an icon meant for another position.
 * Icons reach the views through the main looper, so each check idles it before reading a drawable.
 */
package com.mivorio.dev304875.app307705;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

	private static ImageView thumbnail(final ListView list, final int row) {
		return list.getChildAt(row).findViewById(R.id.dashboard_thumbnail);
	}

	private static String text(final ListView list, final int row, final int id) {
		return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
	}

	@Test
	public void homeShowsARowPerPageWithItsIconFromTheLoader() throws InterruptedException {
		final ListView list = Robolectric.buildActivity(DashboardActivity.class).setup().get().getListView();
		assertEquals(4, list.getChildCount());
		// Row 0 has both title and subtitle, while row 3 has only a title, which is why the two
		// subtitle views differ in visibility below.
		assertEquals("Welcome", text(list, 0, R.id.dashboard_title));
		assertEquals("Start here", text(list, 0, R.id.dashboard_subtitle));
		assertEquals("Contact", text(list, 3, R.id.dashboard_title));
		assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.dashboard_subtitle).getVisibility());
		assertEquals(View.GONE, list.getChildAt(3).findViewById(R.id.dashboard_subtitle).getVisibility());

		// Polls up to 500 times, 10 ms apart (about 5 seconds), until the last row's icon arrives,
		// idling the main looper each pass so delivered icons are set.
		for (int i = 0; i < 500 && thumbnail(list, 3).getDrawable() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		for (int row = 0; row < 4; row++) {
			assertNotNull(thumbnail(list, row).getDrawable());
		}
		// Once cached, a row that is bound again shows its icon at once.
		final View row = list.getAdapter().getView(2, null, list);
		assertNotNull(((ImageView) row.findViewById(R.id.dashboard_thumbnail)).getDrawable());
	}

	@Test
	public void tappingARowOpensThatPageWithItsDefaultContent() {
		final DashboardActivity home = Robolectric.buildActivity(DashboardActivity.class).setup().get();
		shadowOf(home.getListView()).performItemClick(2);
		final Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(Custompage135375.class.getName(), intent.getComponent().getClassName());

		final Custompage135375 page = Robolectric.buildActivity(Custompage135375.class, intent).setup().get();
		assertEquals(page.getString(R.string.Custompage135375_webview_content), shadowOf(page.webView).getLastLoadedUrl());
	}

	private static final class Recorder implements DrawableTarget {
		final List<Drawable> loaded = new ArrayList<>();

		@Override
		public void onDrawableLoaded(final Drawable drawable) {
			loaded.add(drawable);
		}
	}

	/**
	 * Builds and queues a request by hand, runs the worker on this thread, then idles the main
	 * looper so any delivered drawable reaches the recorder.
	 */
	private static Recorder load(final IconLoader loader, final int position) {
		final Recorder recorder = new Recorder();
		final LoadRequest request = new LoadRequest(loader, (byte) 0);
		request.resourceId = position;
		request.target = recorder;
		loader.pendingRequests.add(request);
		loader.worker.run();
		shadowOf(Looper.getMainLooper()).idle();
		return recorder;
	}

	@Test
	public void workerLoadsNothingPastTheIconArrayAndDeliversCachedIconsFromTheCache() {
		final IconLoader loader = new IconLoader(new LruDrawableCache(RuntimeEnvironment.getApplication()),
				RuntimeEnvironment.getApplication());
		// Position 4 lies past the four icons, so nothing is delivered and nothing is cached.
		assertTrue(load(loader, 4).loaded.isEmpty());
		assertFalse(loader.cache.hasDrawable(4));

		// A 3×3 bitmap is cached first; a delivered drawable of width 3 shows the worker took it
		// from the cache rather than loading it again.
		loader.cache.putDrawable(0, new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
				Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888)));
		final List<Drawable> loaded = load(loader, 0).loaded;
		assertEquals(1, loaded.size());
		assertEquals(3, ((BitmapDrawable) loaded.get(0)).getBitmap().getWidth());
	}

	@Test
	public void recycledRowShowingAnotherPositionKeepsItsImage() {
		final ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		final Drawable current = new ColorDrawable(0xff0000ff);
		view.setImageDrawable(current);
		view.setTag(2);
		// The tag says the view now shows position 2, so a target made for position 1 must leave
		// both its drawable and its tag untouched.
		new TagCheckedImageTarget(view, 1).onDrawableLoaded(new ColorDrawable(0xffff0000));
		assertSame(current, view.getDrawable());
		assertEquals(2, view.getTag());
	}
}
