/*
 * Robolectric tests of WebActivity. Each test starts a fresh activity, then calls the installed
 * WebViewClient's callbacks directly in place of the web view's own page events. It then checks
 * which of the loading and error views show, what URL was loaded, and what activity was started.
 * They cover start-up settings, link routing, load errors with and without network, reload, back
 * navigation, the JavaScript bridge's logging and lifecycle teardown.
 */
package com.alsazo.football.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alsazo.football.ApacheHttpTestRunner;
import com.alsazo.football.App;
import com.alsazo.football.common.web.JsBridge;
import com.calrario.geowave.Geowave;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(ApacheHttpTestRunner.class)
public class WebActivityTest {
    /**
     * The address WebActivity loads at start and on reload; it is compared exactly, query
     * included, with the shadow's last loaded URL.
     */
    private static final String MAIN_URL = "http://football.example/?wrapper=true";

    private ActivityController<WebActivity> controller;
    private WebActivity activity;
    private WebView web;

    @Before
    public void start() {
        // setup() runs create, start, post-create, resume and visible, so the first page load and
        // the start-time logging have already happened when a test begins.
        controller = Robolectric.buildActivity(WebActivity.class).setup();
        activity = controller.get();
        web = activity.findViewById(R.id.web);
    }

    /**
     * The client WebActivity set on its web view; calling it stands in for the web view reporting
     * page events.
     */
    private WebViewClient client() {
        return shadowOf(web).getWebViewClient();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private void assertLoadingScreen(int visibility) {
        assertEquals(visibility, visibility(R.id.bg));
        assertEquals(visibility, visibility(R.id.loading));
    }

    private void assertErrorScreen(int visibility) {
        assertEquals(visibility, visibility(R.id.error));
        assertEquals(visibility, visibility(R.id.reload));
    }

    /**
     * With no active network the activity treats a load error as offline, which selects the error
     * screen instead of the toast and step back.
     */
    private void noNetwork() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void startLoadsMainUrlWithJavaScriptAndNoCacheBehindLoadingScreen() {
        // Checks that the manifest's App class is in use and that start-up gave Geowave the app ID
        // partner-0.
        assertTrue(activity.getApplication() instanceof App);
        assertEquals(MAIN_URL, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.LOAD_NO_CACHE, web.getSettings().getCacheMode());
        assertLoadingScreen(View.VISIBLE);
        assertErrorScreen(View.GONE);
        assertEquals("partner-0", Geowave.getInstance().getAppID());
    }

    @Test
    public void pageFinishedHidesLoadingScreen() {
        client().onPageFinished(web, MAIN_URL);
        assertLoadingScreen(View.GONE);
        // A finished page also clears the web view's cache, on top of the LOAD_NO_CACHE mode set
        // at start.
        assertTrue(shadowOf(web).wasClearCacheCalled());
    }

    @Test
    public void siteLinksLoadInsideAndOtherLinksGoToAnOutsideApp() {
        // For a link on the site's own host, false lets the web view load it itself and no intent
        // is sent.
        assertFalse(client().shouldOverrideUrlLoading(web, "http://football.example/news/1"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // For another host, true means the activity took the link and sent an ACTION_VIEW intent
        // with the URL as its data.
        assertTrue(client().shouldOverrideUrlLoading(web, "http://other.example/page"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://other.example/page", intent.getDataString());

        // checkActivities(true) makes startActivity throw when no activity matches the intent; the
        // link must still be reported as handled, so the activity has to absorb that failure.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client().shouldOverrideUrlLoading(web, "nosuchapp:page"));
    }

    @Test
    public void loadErrorWithoutNetworkShowsErrorScreen() {
        noNetwork();
        client().onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "no host", MAIN_URL);
        assertErrorScreen(View.VISIBLE);
        // bg stays visible behind the error screen while loading is hidden, so the two are checked
        // apart here rather than with assertLoadingScreen.
        assertEquals(View.VISIBLE, visibility(R.id.bg));
        assertEquals(View.GONE, visibility(R.id.loading));
        assertEquals(0, shadowOf(web).getGoBackInvocations());
    }

    @Test
    public void loadErrorWithNetworkShowsToastAndStepsBack() {
        // With history to go back to, a failed load while online shows a toast and steps back
        // exactly one page; the error screen stays hidden.
        shadowOf(web).setCanGoBack(true);
        client().onReceivedError(web, WebViewClient.ERROR_TIMEOUT, "timeout", "http://football.example/a");
        assertEquals(activity.getString(R.string.cant_open_page), ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertErrorScreen(View.GONE);
    }

    @Test
    public void errorScreenStaysUntilReloadThenReloadLoadsMainUrlAgain() {
        noNetwork();
        web.loadUrl("http://football.example/a");
        client().onReceivedError(web, WebViewClient.ERROR_CONNECT, "down", "http://football.example/a");
        // A page-finished event arriving after the error must not hide the error screen or bg.
        client().onPageFinished(web, "http://football.example/a");
        assertErrorScreen(View.VISIBLE);
        assertEquals(View.VISIBLE, visibility(R.id.bg));

        // Reload swaps the error screen for the loading screen and loads MAIN_URL again, not the
        // page that failed.
        activity.findViewById(R.id.reload).performClick();
        assertErrorScreen(View.GONE);
        assertLoadingScreen(View.VISIBLE);
        assertEquals(MAIN_URL, shadowOf(web).getLastLoadedUrl());

        client().onPageFinished(web, MAIN_URL);
        assertLoadingScreen(View.GONE);
    }

    @Test
    public void backStepsThroughHistoryThenLeaves() {
        shadowOf(web).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // With no history left, back is not passed to the web view: goBack stays at 1 and the
        // activity finishes.
        shadowOf(web).setCanGoBack(false);
        activity.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageLogIsNotWrittenInReleaseBuild() {
        // Takes the bridge WebActivity registered under JsBridge.objectName; in this build its log
        // must write nothing.
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface(JsBridge.objectName);
        bridge.log("50% loaded");
        assertTrue(ShadowLog.getLogsForTag(JsBridge.TAG).isEmpty());
    }

    @Test
    public void pageLogIsWrittenVerbatimInDebugBuild() {
        // A BuildVersion that reports debug makes log write the message once, unchanged with its
        // percent sign, at debug level under JsBridge.TAG.
        JsBridge bridge = new JsBridge(new BuildVersion() {
            public boolean isDebug() { return true; }
            public String getVersionName() { return "1.1"; }
            public int getVersionCode() { return 2; }
        });
        bridge.log("50% loaded");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(JsBridge.TAG);
        assertEquals(1, logs.size());
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals("50% loaded", logs.get(0).msg);
    }

    @Test
    public void facebookActivationOnStartAndDeactivationOnStop() {
        String appId = activity.getString(R.string.facebook_app_id);
        // The AppEventsLogger used here writes one log line per call. Exactly one activateApp with
        // the app ID has happened by the end of setup, and pause plus stop must add exactly one
        // deactivateApp.
        assertEquals(1, ShadowLog.getLogsForTag("AppEventsLogger").size());
        assertTrue(ShadowLog.getLogsForTag("AppEventsLogger").get(0).msg.startsWith("activateApp " + appId));
        controller.pause().stop();
        assertEquals(2, ShadowLog.getLogsForTag("AppEventsLogger").size());
        assertTrue(ShadowLog.getLogsForTag("AppEventsLogger").get(1).msg.startsWith("deactivateApp " + appId));
    }

    @Test
    public void destroyDetachesAndDestroysWebView() {
        // After destroy the web view must be detached from its parent and destroyed.
        controller.pause().stop().destroy();
        assertNull(web.getParent());
        assertTrue(shadowOf(web).wasDestroyCalled());
    }
}
