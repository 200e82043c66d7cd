/*
 * Shows one web page inside an Android activity that has an ActionBarSherlock action bar. onCreate
 * configures the WebView and picks its content in a fixed order: a navigation-page extra from the
 * launching intent, appended to this page's asset folder; otherwise history restored from a saved
 * bundle; otherwise a URL from a string resource. The lifecycle callbacks forward to the shared
 * helper classes, pause and resume the WebView, and stop and start cookie syncing. The back key
 * walks the WebView history before leaving, and the refresh menu item reloads the page.
 */
package com.mivorio.dev304875.app307705;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage135376 extends SherlockActivity
{
    /**
     * -1 means the index is not yet known. onCreate resolves it through ActivityNavigation, and
     * onStart passes the result on to select the navigation item.
     */
    int activityIndex = -1;
    private int defaultMode = -1;

    boolean cacheEnabled = true;
    /**
     * Read only in onCreateOptionsMenu; when true, the refresh item shows the progress view in
     * place of its icon.
     */
    boolean progressEnabled = false;
    boolean geolocationEnabled = false;
    /**
     * Drives four settings together: zoom controls, zoom support, overview load mode and wide
     * viewport.
     */
    private boolean zoomEnabled = true;


    /**
     * Remains null until the options menu exists, which is why the progress methods check it
     * before use.
     */
    private MenuItem refreshItem;

    /**
     * Set in onCreate; onKeyDown and onSaveInstanceState call it without a null check and so
     * depend on onCreate having run.
     */
    WebView webView;


    // Calls a no-argument WebView method by name, ignoring any failure.
    private void invokeWebViewMethod(String methodName)
    {
        if(webView != null)
        {
            try
            {
                // Only a public method with no parameters, including an inherited one, is found.
                // Failures raised by the method itself come wrapped in InvocationTargetException
                // and are ignored like the lookup failures.
                Method m = WebView.class.getMethod(methodName);
                m.invoke(webView);
            }
            catch (NoSuchMethodException e) {}
            catch (IllegalAccessException e) {}
            catch (InvocationTargetException e) {}
        }
    }

    protected final void showProgressIndicator()
    {
        if (refreshItem == null) {
            return;
        }
        refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }

    protected final void hideProgressIndicator()
    {
        if (refreshItem == null) {
            return;
        }
        refreshItem.setActionView(null);
    }

    @Override
    public void onBackPressed()
    {
        ActivityHooks.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.custompage135376);

        TrackingHelper.init(this);

        // If no activity index was set, look up this page's one.
        if (activityIndex == -1)
            activityIndex = ActivityNavigation.getActivityIndex(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActivityNavigation.setupActionBar(actionBar, false);
            ActivityNavigation.setupNavigation(actionBar, activityIndex);
        }


        // Must precede the CookieSyncManager.getInstance calls in onPause and onResume, which
        // throw IllegalStateException if no instance was created.
        CookieSyncManager.createInstance(this);

        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new Custompage135376ChromeClient(this, (byte) 0));

        if (geolocationEnabled)
            webView.getSettings().setGeolocationEnabled(true);

        webView.setWebViewClient(new CustomPage135376WebViewClient(this, (byte) 0));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        String databasePath = "/data/data/" + this.getPackageName() + "/databases/";
        webView.getSettings().setDatabasePath(databasePath);

        // Enable localStorage and sessionStorage
        webView.getSettings().setDomStorageEnabled(true);

        // PluginState exists only from API level 8 (FROYO).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
        {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        webView.setDownloadListener(new CustomPage135376DownloadListener(this));

        // Load the page passed by the intent.
        Intent intent = this.getIntent();
        // getStringExtra returns null for an absent extra, so the check below handles both null
        // and empty.
        String nav = "";
        if (intent != null) {
            nav = intent.getStringExtra("com.mivorio.dev304875.app307705.NAVIGATION_PAGE");
        }

        if(nav != null && !nav.equals(""))
        {
            String assetPrefix = "file:///android_asset/Custompage135376";
            String url = assetPrefix + nav;
            webView.loadUrl(url);
        }
        else if (savedInstanceState != null)
        {
            webView.restoreState(savedInstanceState);
        }
        else
        {
            webView.loadUrl(getString(R.string.Custompage135376_webview_content));
        }

        LinearLayout layout = (LinearLayout) findViewById(R.id.contentLayout);
        ActivityHooks.attachToLayout(this, layout, AdPlacement.NONE);

        StartupHelper.onActivityCreated(this);
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {
        Dialog dialog;
        switch (id)
        {
        // Dialog 0 comes from DialogHelper; other ids go to the default handling.
        case 0:
            dialog = DialogHelper.createDialog(this);
            break;

        default:
            dialog = super.onCreateDialog(id);
            break;
        }
        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);

        ActivityNavigation.addMenuItems(inflater, menu);
        refreshItem = menu.findItem(R.id.refresh);
        if (progressEnabled) {
            showProgressIndicator();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy()
    {
        ActivityHooks.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean handled;
        // Back navigates the WebView while it has history; on the first page the key is left to
        // the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
        {
            webView.goBack();
            handled = true;
        }
        else
        {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean handled = true;
        switch (item.getItemId())
        {
        case R.id.refresh:
            // Reload webview
            if(webView != null)
            {
                webView.reload();
            }
            break;

        default:
            // If ActivityNavigation does not handle the item, the superclass decides, and its
            // answer is returned.
            handled = ActivityNavigation.handleMenuItem(this, item);

            if (!handled)
                handled = super.onOptionsItemSelected(item);
            break;
        }
        return handled;
    }

    @Override
    protected void onPause()
    {
        // Hooks run before super.onPause, and the WebView pause and cookie stop run after it;
        // onResume performs these steps in roughly reverse order.
        ActivityHooks.pause();
        ActivityHooks.onPause(this);
        super.onPause();

        this.invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog)
    {
        super.onPrepareDialog(id, dialog);
        switch (id)
        {
        case 0:
            DialogHelper.prepareDialog(dialog);
            break;
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        this.invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        ActivityHooks.onResume(this);
    }

    @Override
    protected void onSaveInstanceState (Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Writes the WebView history into the bundle that onCreate restores when there is no
        // navigation page.
        webView.saveState(outState);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        ActivityHooks.onStart(this);
        ActionBar actionBar = getSupportActionBar();
        ActivityNavigation.setSelectedItem(actionBar, activityIndex);
        // Closed by endSession in onStop, giving one tracking session per visible period.
        TrackingHelper.startSession(this, "Custom Page");
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        ActivityHooks.stop();
        TrackingHelper.endSession(this);
    }
}
