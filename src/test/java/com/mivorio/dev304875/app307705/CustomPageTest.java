/*
 * Drives the four pages under Robolectric and checks what a user sees: default and extra-chosen
 * content, restored history, drop-down navigation, the progress view, menu actions, back handling,
 * download and chrome client callbacks, and lifecycle hooks. Most tests open a page with start,
 * which runs the full lifecycle and drains the main looper before any assertion. The loops over
 * PAGES repeat one check on every page, since each page has its own client and listener classes.
 */
package com.mivorio.dev304875.app307705;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomPageTest {
	private static final List<Class<? extends SherlockActivity>> PAGES = List.of(
			Custompage135357.class, Custompage135372.class, Custompage135375.class, Custompage135376.class);
	/**
	 * Parallel to PAGES: entry i is the default content string of PAGES.get(i), so the two lists
	 * must keep the same order and length.
	 */
	private static final int[] CONTENTS = {R.string.Custompage135357_webview_content,
			R.string.Custompage135372_webview_content, R.string.Custompage135375_webview_content,
			R.string.Custompage135376_webview_content};

	private static SherlockActivity start(final Class<? extends SherlockActivity> page) {
		final SherlockActivity activity = Robolectric.buildActivity(page).setup().get();
		// Idling the main looper lets work posted during setup finish before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static WebView webView(final Activity page) {
		return (WebView) page.findViewById(R.id.webView1);
	}

	/**
	 * Counts every ProgressBar under the given view by recursing through ViewGroups; a decor
	 * showing the progress view gives 1, and 0 once it is hidden.
	 */
	private static int progressViews(final View view) {
		int count = (view instanceof ProgressBar) ? 1 : 0;
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				count += progressViews(((ViewGroup) view).getChildAt(i));
			}
		}
		return count;
	}

	@Test
	public void eachPageLoadsItsDefaultContent() {
		for (int i = 0; i < PAGES.size(); i++) {
			final Activity page = start(PAGES.get(i));
			// The last loaded URL equals the page's string resource, so each page loads its
			// default content from that string as given.
			assertEquals(page.getString(CONTENTS[i]), shadowOf(webView(page)).getLastLoadedUrl());
		}
	}

	@Test
	public void navigationPageExtraLoadsThatAssetAndSavedStateRestoresHistory() {
		final Intent intent = new Intent()
				.putExtra("com.mivorio.dev304875.app307705.NAVIGATION_PAGE", "/more.html");
		final Activity page = Robolectric.buildActivity(Custompage135372.class, intent).setup().get();
		assertEquals("file:///android_asset/Custompage135372/more.html", shadowOf(webView(page)).getLastLoadedUrl());

		final ActivityController<Custompage135357> controller = Robolectric.buildActivity(Custompage135357.class).setup();
		shadowOf(controller.get().webView).pushEntryToHistory("file:///android_asset/Custompage135357/index.html");
		shadowOf(controller.get().webView).pushEntryToHistory("file:///android_asset/Custompage135357/b.html");
		// recreate() saves and restores instance state, so the new web view must hold both pushed
		// entries, with b.html current.
		controller.recreate();
		final WebView restored = controller.get().webView;
		assertEquals(2, restored.copyBackForwardList().getSize());
		assertEquals("file:///android_asset/Custompage135357/b.html", restored.getUrl());
	}

	@Test
	public void dropDownListsEveryPageWithTheCurrentSelectedAndOpensTheChosenOne() {
		final SherlockActivity page = start(Custompage135372.class);
		final ActionBar actionBar = page.getSupportActionBar();
		// Four pages give four drop-down items; Custompage135372 is the second page, so index 1 is
		// preselected.
		assertEquals(4, actionBar.getNavigationItemCount());
		assertEquals(1, actionBar.getSelectedNavigationIndex());
		// Selecting the current page opens nothing.
		assertNull(shadowOf(page).getNextStartedActivity());

		actionBar.setSelectedNavigationItem(3);
		// The looper is idled so the selection reaches the listener before the started activity is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Custompage135376.class.getName(),
				shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void refreshReloadsAndTheProgressViewStandsInItsPlaceWhileAPageLoads() {
		for (Class<? extends SherlockActivity> pageClass : PAGES) {
			final Activity page = start(pageClass);
			final WebView webView = webView(page);
			final View decor = page.getWindow().getDecorView();
			// The client's callbacks are called directly, with no real load, so each page must
			// show exactly one ProgressBar on start and none after finish.
			shadowOf(webView).getWebViewClient().onPageStarted(webView, "file:///android_asset/a.html", null);
			assertEquals(1, progressViews(decor));
			shadowOf(webView).getWebViewClient().onPageFinished(webView, "file:///android_asset/a.html");
			assertEquals(0, progressViews(decor));
		}
		final Activity page = start(Custompage135357.class);
		// Refresh must reload the web view exactly once.
		shadowOf(page).clickMenuItem(R.id.refresh);
		assertEquals(1, shadowOf(webView(page)).getReloadInvocations());
	}

	@Test
	public void aPageThatStartsLoadingBeforeItsMenuExistsShowsTheProgressViewWithTheMenu() {
		// Only create() has run, so the load starts before the options menu exists; the rest of
		// the lifecycle then builds the menu, and the progress view must be in it.
		final ActivityController<Custompage135357> controller = Robolectric.buildActivity(Custompage135357.class).create();
		final WebView webView = controller.get().webView;
		shadowOf(webView).getWebViewClient().onPageStarted(webView, "file:///android_asset/a.html", null);
		controller.start().postCreate(null).resume().visible();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, progressViews(controller.get().getWindow().getDecorView()));
	}

	@Test
	public void preferencesOpensThePreferencesScreen() {
		final Activity page = start(Custompage135375.class);
		shadowOf(page).clickMenuItem(R.id.preferences);
		final Intent intent = shadowOf(page).getNextStartedActivity();
		assertEquals(MivorioPreferencesActivity.class.getName(), intent.getComponent().getClassName());
		// Building the preferences activity from the captured intent checks that the screen it
		// names can actually start.
		assertNotNull(Robolectric.buildActivity(MivorioPreferencesActivity.class, intent).setup().get());
	}

	@Test
	public void aboutShowsTheAboutDialog() {
		final Activity page = start(Custompage135376.class);
		shadowOf(page).clickMenuItem(R.id.about);
		final Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The title is the app's label, which the about dialog loads from the application info.
		assertEquals("Mivorio", shadowOf(dialog).getTitle().toString());
	}

	@Test
	public void homeButtonOpensTheLauncher() {
		final Activity page = start(Custompage135357.class);
		shadowOf(page).clickMenuItem(android.R.id.home);
		final Intent intent = shadowOf(page).getNextStartedActivity();
		assertEquals(DashboardActivity.class.getName(), intent.getComponent().getClassName());
		// FLAG_ACTIVITY_CLEAR_TOP makes the system close the activities above an existing home
		// screen in the task instead of adding a second one.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	private static void pressBack(final Activity page) {
		// A full press is sent, down then up, as the framework would deliver it.
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backWalksThePageHistoryThenLeavesThePage() {
		final Activity page = start(Custompage135372.class);
		final WebView webView = webView(page);
		shadowOf(webView).pushEntryToHistory("file:///android_asset/Custompage135372/index.html");
		shadowOf(webView).pushEntryToHistory("file:///android_asset/Custompage135372/b.html");
		// With two history entries, the first back press returns to index.html and keeps the page;
		// the second, with no history left, finishes it.
		pressBack(page);
		assertEquals("file:///android_asset/Custompage135372/index.html", webView.getUrl());
		assertFalse(page.isFinishing());
		pressBack(page);
		assertTrue(page.isFinishing());
	}

	@Test
	public void downloadsOpenInAViewIntentAndChromeClientsGrantQuotaAndGeolocationOnlyWhenOn() {
		for (Class<? extends SherlockActivity> pageClass : PAGES) {
			final Activity page = start(pageClass);
			final WebView webView = webView(page);
			// Only the URL matters here; it must become the data of an ACTION_VIEW intent started
			// by the page.
			shadowOf(webView).getDownloadListener().onDownloadStart("http://localhost/a.pdf", "", "", "application/pdf", 1);
			final Intent intent = shadowOf(page).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals("http://localhost/a.pdf", intent.getDataString());

			final WebChromeClient chromeClient = shadowOf(webView).getWebChromeClient();
			final long[] quota = {0};
			// Arguments are quota 1, estimated size 5000 and total quota 1; every page must answer
			// 10000 through the updater.
			chromeClient.onExceededDatabaseQuota("", "", 1, 5000, 1, newQuota -> quota[0] = newQuota);
			assertEquals(10000, quota[0]);

			final List<String> answers = new ArrayList<>();
			chromeClient.onGeolocationPermissionsShowPrompt("http://localhost",
					(origin, allow, retain) -> answers.add(origin + allow + retain));
			// With geolocation off by default, the prompt gets no answer at all, not even a
			// denial.
			assertTrue(answers.isEmpty());
		}
		final Custompage135357 page = (Custompage135357) start(Custompage135357.class);
		// With the flag on, the callback answers once: origin, allowed true and retained false,
		// joined into one string by the lambda.
		page.geolocationEnabled = true;
		final List<String> answers = new ArrayList<>();
		shadowOf(page.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost",
				(origin, allow, retain) -> answers.add(origin + allow + retain));
		assertEquals(List.of("http://localhosttruefalse"), answers);
	}

	@Test
	public void lifecycleRunsItsHooksAndAddsNoBanner() {
		final ActivityController<Custompage135375> controller = Robolectric.buildActivity(Custompage135375.class).setup();
		final LinearLayout layout = (LinearLayout) controller.get().findViewById(R.id.contentLayout);
		// The content layout keeps a single child, so the banner added no view of its own.
		assertEquals(1, layout.getChildCount());
		controller.pause().stop().destroy();
		// After pause, stop and destroy, the web view must have received onPause from the page's
		// pause hook.
		assertTrue(shadowOf(webView(controller.get())).wasOnPauseCalled());
	}
}
