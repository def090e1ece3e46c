/*
 * Robolectric tests of the Geowave SDK as WebActivity drives it, against StandInServer, which
 * records each HTTPS request made to the tracker and ad hosts. setUp clears the Geowave singleton
 * by reflection, runs AsyncTasks inline, grants the phone-state and fine-location permissions and
 * fixes the Android ID. Each test then shapes the device with the Play services package, a last
 * GPS fix, simulated moves or taps, and starts WebActivity. It checks the requested URLs, the
 * activities started, the stored push token and the location listeners left registered.
 */
package com.calrario.geowave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alsazo.football.ApacheHttpTestRunner;
import com.alsazo.football.R;
import com.alsazo.football.common.WebActivity;
import com.example.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(ApacheHttpTestRunner.class)
public class GeowaveTest {
    /**
     * The handset ID expected whenever no device ID can be read; the tracked URLs are matched on
     * it.
     */
    private static final String ANDROID_ID = "a1b2c3d4e5f60718";
    private static final String TRACKER = "https://tracker.example/";

    private StandInServer server;
    private Application app;
    private ShadowLocationManager locations;

    @Before
    public void setUp() throws Exception {
        // Geowave keeps a static instance; nulling it lets each test's start work on a fresh
        // Geowave instead of one left by an earlier test.
        Field instance = Geowave.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        server = new StandInServer();
        // Runs each AsyncTask on the calling thread, so work the SDK hands to AsyncTask finishes
        // during the call that starts it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        app = RuntimeEnvironment.getApplication();
        // Both permissions start granted; the handset ID test revokes phone state on the telephony
        // shadow to check the fallback.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Play services counts as present only when this package is installed, which is what
     * GooglePlayServicesUtil checks. Tests that skip this step get no push sign-up and no
     * tracking.
     */
    private void installPlayServices() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Sets the GPS last known fix read at start; its accuracy in metres decides whether it is sent
     * and whether updates are requested.
     */
    private void lastFix(float accuracy) {
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(accuracy));
    }

    /**
     * Every fix has the same coordinates, which tracked() expects as lat=55.86&lon=-4.25, and is
     * stamped with the current wall and elapsed clocks.
     */
    private static Location fix(float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(55.86);
        location.setLongitude(-4.25);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    private void move(float accuracy) {
        // Advances the main looper's clock two seconds before each fix so fixes are spaced in
        // time; idle() then runs the listener work posted to the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        locations.simulateLocation(fix(accuracy));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ActivityController<WebActivity> start(Intent intent) {
        return Robolectric.buildActivity(WebActivity.class, intent).setup();
    }

    private ActivityController<WebActivity> start() {
        return start(new Intent(app, WebActivity.class));
    }

    private ActivityController<WebActivity> startFromPush() {
        // The extras that mark a start from a push: campaignID 7 as an int and pushdropID "9" as a
        // string.
        return start(new Intent(app, WebActivity.class).putExtra("campaignID", 7).putExtra("pushdropID", "9"));
    }

    /**
     * Waits for this session's apptracking request and returns its URL, or null. The query must
     * match in this order up to accuracy, and the float prints with a decimal, so 50 gives
     * accuracy=50.0&.
     */
    private String tracked(String fromPush, float accuracy) throws InterruptedException {
        return server.await(TRACKER + "api/apptracking.aspx?handsetID=" + ANDROID_ID + "&lat=55.86&lon=-4.25&appID=partner-0&sessionID="
                + Geowave.getInstance().getSessionID() + "&isOpenFromPush=" + fromPush + "&accuracy=" + accuracy + "&");
    }

    /**
     * Counts the recorded requests whose URL contains part, without waiting, so it only sees
     * requests already made.
     */
    private long received(String part) {
        return server.requests().stream().filter(url -> url.contains(part)).count();
    }

    @Test
    public void handsetIdComesFromDeviceElseAndroidId() {
        // Three starts on one device: with no device ID the Android ID is used, a TelephonyManager
        // device ID wins, and without READ_PHONE_STATE it falls back to the Android ID.
        start();
        assertEquals(ANDROID_ID, Geowave.getInstance().getHandsetID());

        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDeviceId("356938035643809");
        start();
        assertEquals("356938035643809", Geowave.getInstance().getHandsetID());

        shadowOf(tm).setReadPhoneStatePermission(false);
        start();
        assertEquals(ANDROID_ID, Geowave.getInstance().getHandsetID());
    }

    @Test
    public void startRegistersHandsetWithASession() throws InterruptedException {
        start();
        String sessionID = Geowave.getInstance().getSessionID();
        // The session ID must begin with the handset ID's first four characters, here a1b2, and be
        // longer than 12 characters.
        assertTrue(sessionID.startsWith(ANDROID_ID.substring(0, 4)));
        assertTrue(sessionID.length() > 12);
        // Registration at start carries the partner ID as partnerID and sdkVersion=3.
        assertNotNull(server.await(TRACKER + "api/RegisterHandset.aspx?deviceName=android&partnerID=partner-0&handsetID="
                + ANDROID_ID + "&sdkVersion=3"));
    }

    /**
     * Both campaign and slider screens are LinearLayout(header(image, button), web view), with the
     * icon, the text Done, red and size 30 set by the intent the SDK builds.
     */
    private void assertHeaderAndPage(Activity screen, String page) {
        LinearLayout layout = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        LinearLayout header = (LinearLayout) layout.getChildAt(0);
        ImageView image = (ImageView) header.getChildAt(0);
        assertEquals(R.drawable.icon, shadowOf(image.getDrawable()).getCreatedFromResId());
        Button done = (Button) header.getChildAt(1);
        assertEquals("Done", done.getText().toString());
        assertEquals(Color.RED, done.getCurrentTextColor());
        // setTextSize takes sp, so 30 becomes 30 × scaledDensity pixels.
        assertEquals(30f * screen.getResources().getDisplayMetrics().scaledDensity, done.getTextSize(), 0.01f);
        assertEquals(page, shadowOf((WebView) layout.getChildAt(1)).getLastLoadedUrl());
        done.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void openFromPushShowsCampaignScreenAndTracksThePush() throws InterruptedException {
        // With Play services and a 50 m fix, a push start opens AdWebView and tracks with
        // isOpenFromPush=yes, campainID=7 and pushDropID=9.
        installPlayServices();
        lastFix(50);
        WebActivity activity = startFromPush().get();
        Intent campaign = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdWebView.class.getName(), campaign.getComponent().getClassName());
        assertTrue(tracked("yes", 50).endsWith("&campainID=7&platformID=2&pushDropID=9&sdkversion=3"));

        // Built from the intent WebActivity started, the screen loads the campaign URL with the
        // push's IDs, the app ID and the SDK version.
        AdWebView screen = Robolectric.buildActivity(AdWebView.class, campaign).setup().get();
        assertHeaderAndPage(screen, TRACKER + "api/campaign.aspx?campaignID=7&pushdropID=9&appID=partner-0&sdkversion=3");
    }

    @Test
    public void plainStartOpensNoCampaignScreen() throws InterruptedException {
        installPlayServices();
        lastFix(50);
        WebActivity activity = start().get();
        // Without push extras nothing is started, and tracking sends isOpenFromPush=no with both
        // IDs 0.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(tracked("no", 50).endsWith("&campainID=0&platformID=2&pushDropID=0&sdkversion=3"));
    }

    @Test
    public void pushSignUpSendsTokenAndStoresItWithVersion() throws InterruptedException {
        installPlayServices();
        WebActivity activity = start().get();
        // The token begins with the sender ID and a colon; the random part after it differs each
        // run, so the stored token is read back to check the full URL.
        String url = server.await(TRACKER + "API/addpushtokenAPI?handsetId=" + ANDROID_ID + "&token=000000000000:");
        assertNotNull(url);
        // Preferences are named by getLocalClassName(), here common.WebActivity, and also hold the
        // app version 1.1.
        SharedPreferences prefs = activity.getSharedPreferences(activity.getLocalClassName(), Context.MODE_PRIVATE);
        String token = prefs.getString(Geowave.PROPERTY_REG_ID, "");
        assertTrue(url.contains("&token=" + token + "&appID=partner-0&platformID=2"));
        assertEquals("1.1", prefs.getString("appVersion", ""));
    }

    @Test
    public void pushSignUpRunsAgainOnlyWhenStoredForAnotherVersion() {
        installPlayServices();
        SharedPreferences prefs = app.getSharedPreferences("common.WebActivity", Context.MODE_PRIVATE);
        // A token stored for version 1.0 is replaced once. The first start sends one sign-up and
        // stores 1.1; the second finds 1.1 and sends none, so the count stays 1.
        prefs.edit().putString(Geowave.PROPERTY_REG_ID, "old").putString("appVersion", "1.0").commit();
        start();
        assertEquals(1, received("addpushtokenAPI"));
        assertEquals("1.1", prefs.getString("appVersion", ""));

        start();
        assertEquals(1, received("addpushtokenAPI"));
    }

    @Test
    public void withoutPlayServicesNoSignUpAndNoTracking() throws InterruptedException {
        // Without the Play services package the handset still registers, but no location listener,
        // token request or stored token appears.
        lastFix(300);
        start();
        assertNotNull(server.await(TRACKER + "api/RegisterHandset.aspx"));
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
        assertEquals(0, received("addpushtokenAPI"));
        assertNull(app.getSharedPreferences("common.WebActivity", Context.MODE_PRIVATE).getString(Geowave.PROPERTY_REG_ID, null));
    }

    @Test
    public void preciseLastFixIsSentAndTrackingStops() throws InterruptedException {
        installPlayServices();
        // A 50 m last fix is sent at once and no update listener is left.
        lastFix(50);
        start();
        assertNotNull(tracked("no", 50));
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void coarseFixesAreSentOnceUnder700mUntilOneUnder80m() throws InterruptedException {
        installPlayServices();
        // A 900 m last fix is not sent and GPS updates are requested. Then 500 m is sent (under
        // 700), 400 m is skipped because a coarse fix already went, and 60 m (under 80) is sent
        // and ends updates: two tracking calls in all.
        lastFix(900);
        start();
        assertEquals(1, locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
        assertNotNull(server.await(TRACKER + "api/RegisterHandset.aspx"));
        assertEquals(0, received("/api/apptracking.aspx"));

        move(500);
        assertNotNull(tracked("no", 500));
        move(400);
        move(60);
        assertNotNull(tracked("no", 60));
        assertEquals(2, received("/api/apptracking.aspx"));
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void withoutALastFixUpdatesAreRequestedAndTracked() throws InterruptedException {
        installPlayServices();
        // With no last fix, updates are requested at start; the first precise fix is tracked and
        // the listener removed.
        start();
        move(60);
        assertNotNull(tracked("no", 60));
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void stopEndsTrackingUnlessOpenedFromPush() {
        installPlayServices();
        lastFix(300);
        // Stop removes the listener after a plain start, but after a push start the 300 m fix
        // keeps one listener through stop.
        start().pause().stop();
        assertTrue(locations.getLocationUpdateListeners().isEmpty());

        startFromPush().pause().stop();
        assertEquals(1, locations.getLocationUpdateListeners().size());
    }

    /**
     * Sends one ACTION_DOWN per tap and idles the main looper after each, so the work posted per
     * tap runs before the next tap.
     */
    private void touch(Activity activity, int times) {
        for (int i = 0; i < times; i++) {
            long now = SystemClock.uptimeMillis();
            activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void sliderAdOpensOnceTheTapsRequiredAreReached() {
        WebActivity activity = start().get();
        // After four taps exactly one slider request with advertID=0 has been made and nothing is
        // open; the fifth tap opens SliderWebView with the server's first ad, advertID 1.
        touch(activity, 4);
        assertEquals(1, received(
                "https://ads.example/api/adformat/slider.aspx?platformID=android&handsetID=" + ANDROID_ID + "&advertID=0&partnerID=partner-0"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        touch(activity, 1);
        Intent slider = shadowOf(activity).getNextStartedActivity();
        assertEquals(SliderWebView.class.getName(), slider.getComponent().getClassName());
        assertEquals("1", slider.getStringExtra("advertID"));
        // Four more taps after the slider opened start nothing further.
        touch(activity, 4);
        assertNull(shadowOf(activity).getNextStartedActivity());

        SliderWebView screen = Robolectric.buildActivity(SliderWebView.class, slider).setup().get();
        assertHeaderAndPage(screen, "https://ads.example/ad/1.html");
    }

    @Test
    public void sliderNeverOpensWithoutAnAd() {
        // With the server stopped the slider request gets no answer, so six taps open nothing.
        server.stop();
        WebActivity activity = start().get();
        touch(activity, 6);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
