/*
 * Singleton that, once handed an activity and app and project IDs, reports the device's location
 * to a tracking service and opens ad screens. setActivity must run first: it fills the handset ID
 * and the campaign and pushdrop IDs from the launching intent, and startGeowave reads all of
 * these. startGeowave then builds a session ID, opens AdWebView for a push campaign, registers the
 * handset and, if needed, a push token, and connects a location client. Fixes arriving in
 * onConnected and onLocationChanged pass accuracy thresholds before trackLocation sends them.
 * incrementGeoWaveCounter counts taps, fetching a slider ad on the first tap and opening
 * SliderWebView once enough taps have been counted.
 */
package com.calrario.geowave;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class Geowave implements GooglePlayServicesClient.ConnectionCallbacks,GooglePlayServicesClient.OnConnectionFailedListener,LocationListener {
	/**
	 * Created on the first getInstance call; every caller then shares the same object and its
	 * state.
	 */
	private static Geowave instance = null;
	/**
	 * Static, created and connected only inside startGeowave; stop and forceStop call methods on
	 * it, so they assume startGeowave has already reached that point.
	 */
	private static LocationClient mLocationClient;
	private static LocationRequest mLocationRequest;
	private String appID;
	private String projectID;
	private String handsetID;
	private String sessionID;
	private String pushdropID;
	private String campaignID;
	/**
	 * Holds "yes" when the launching intent carried a campaignID or pushdropID extra, otherwise
	 * "no"; stop() reads it to decide whether to end location updates.
	 */
	private String openFromPush;
	private String doneString;
	/**
	 * Set once a coarse fix (under 700 m) has been reported, so later coarse fixes are not sent
	 * again; startGeowave resets it for each new session.
	 */
	private static boolean stop = false;
	private int color;
	private int textSize;
	private Activity activity;
	public static final String EXTRA_MESSAGE = "message";
	public static final String PROPERTY_REG_ID = "registration_idv1";
	private String sliderUrl;
	private String sliderAdvertID;
	private int headerImageID;
	public static final String sdkVersion = "3";

	/**
	 * Number of counted taps needed before incrementGeoWaveCounter opens the slider screen.
	 */
	private int adTapsRequired = 5;
	private int tapAdCounter;
	private int advertCount;
	private Geowave(){};
	
	/**
	 * Sets both counters to zero only when the instance is first created; later calls return the
	 * same object untouched.
	 */
	public static Geowave getInstance() {
		if(instance==null)
		{
			instance = new Geowave();
			instance.tapAdCounter = 0;
			instance.advertCount = 0;
		}
		return instance;
	}

	/**
	 * Sends a GET on a new thread so the caller is not blocked, closes the response stream without
	 * reading it and then shuts the client down; any failure is only logged.
	 */
	private void registerHandset() {
		new Thread(new Runnable(){
			public void run() {
				String url = "https://tracker.example/api/RegisterHandset.aspx?deviceName=android&partnerID=" + appID + "&handsetID=" + handsetID + "&sdkVersion=" + sdkVersion;
				HttpResponse httpResponse;
				HttpEntity httpEntity;
			    HttpParams httpParameters = new BasicHttpParams();
				HttpGet httpGet = new HttpGet(url);	
				DefaultHttpClient client = new DefaultHttpClient(httpParameters);
				try {
					httpResponse = client.execute(httpGet);
					httpEntity = httpResponse.getEntity();
					httpEntity.getContent().close();
				} catch(Exception e){
					Log.v("Excep",e.getMessage());
				}
				client.getConnectionManager().shutdown();
			}
		}).start();
	}
	/**
	 * The URL is built when the thread runs, so it uses the handset, session and campaign fields
	 * as they are at that moment; the reported accuracy is in metres.
	 */
	private void trackLocation(final Location location){
		new Thread(new Runnable(){
			public void run() {
				String url =  "https://tracker.example/api/apptracking.aspx?handsetID=" + handsetID + "&lat=" + location.getLatitude() + "&lon=" + location.getLongitude() + "&appID=" + appID + "&sessionID=" + sessionID + "&isOpenFromPush=" + openFromPush + "&accuracy=" + location.getAccuracy() + "&campainID=" + campaignID + "&platformID=2&pushDropID=" + pushdropID + "&sdkversion=" + sdkVersion;
				HttpResponse httpResponse;
				HttpEntity httpEntity;
			    HttpParams httpParameters = new BasicHttpParams();
				HttpGet httpGet = new HttpGet(url);	
				DefaultHttpClient client = new DefaultHttpClient(httpParameters);
				try {
					httpResponse = client.execute(httpGet);
					httpEntity = httpResponse.getEntity();
					httpEntity.getContent().close();
				} catch(Exception e){
					e.printStackTrace();
				}
				client.getConnectionManager().shutdown();
			}
		}).start();
	}
	/**
	 * Each character is picked independently from 36 lowercase letters and digits; for example, a
	 * size of 8 returns 8 such characters.
	 */
	private String getRandomString(int sizeOfRandomString)
    {
		final String ALLOWED_CHARACTERS ="0123456789qwertyuiopasdfghjklzxcvbnm";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for(int i =0; i < sizeOfRandomString; i++ )
            sb.append(ALLOWED_CHARACTERS.charAt(random.nextInt(ALLOWED_CHARACTERS.length())));
        return sb.toString();
    }
	/**
	 * gcm.register blocks, so it runs off the main thread; the token is saved locally only after
	 * the upload request succeeds, so a failed upload leaves nothing stored and the next start
	 * registers again.
	 */
	private void registerInBackground() {
		new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... params) {
				try {
					GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(activity);
					String registrationId = gcm.register(projectID);
					HttpResponse httpResponse;
					HttpEntity httpEntity;
				    HttpParams httpParameters = new BasicHttpParams();
					String url = "https://tracker.example/API/addpushtokenAPI?handsetId=" + handsetID + "&token=" + registrationId + "&appID=" + appID + "&platformID=2&sdkversion=" + sdkVersion;
					HttpGet httpGet = new HttpGet(url);
					DefaultHttpClient client = new DefaultHttpClient(httpParameters);
					try {
						httpResponse = client.execute(httpGet);
						httpEntity = httpResponse.getEntity();
						httpEntity.getContent().close();
						storeRegistrationId(activity, registrationId);
					} catch(Exception e){
						Log.v("Excep",e.getMessage());
					}
					client.getConnectionManager().shutdown();
				} catch(Exception e){
					Log.e("ClientProtocolException",e.getMessage());
				} 
				return "";
			}
			@Override
			protected void onPostExecute(String msg) {

			}
		}.execute(null, null, null);
	}
	/**
	 * Returns "" when no token is stored or when the stored appVersion differs from the current
	 * versionName, which makes startGeowave register again after an app update; if the package
	 * lookup fails, the stored token is still returned.
	 */
	private String getRegistrationId(Context context) {
		SharedPreferences prefs = getGCMPreferences(context);
		String registrationId = prefs.getString(PROPERTY_REG_ID, "");
		if (registrationId.equals("")) {
			return "";
		}
		// Clear the registration ID if the app version has changed.
		try {
			PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
			String registeredVersion = prefs.getString("appVersion","");
			String currentVersion = pInfo.versionName;
			if (!registeredVersion.equals(currentVersion)) {
				return "";
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return registrationId;
	}

	/**
	 * Saves the token together with the current versionName, which getRegistrationId compares
	 * against; if the package lookup fails, nothing is saved.
	 */
	private void storeRegistrationId(Context context, String regId) {
		final SharedPreferences prefs = getGCMPreferences(context);
		String currentVersion;
		try {
			PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
			currentVersion = pInfo.versionName;
			SharedPreferences.Editor editor = prefs.edit();
		    editor.putString(PROPERTY_REG_ID, regId);
		    editor.putString("appVersion",currentVersion);
		    editor.commit();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
	/**
	 * The preferences file is named after the activity's local class name, so tokens stored
	 * through different activities go to different files.
	 */
	private SharedPreferences getGCMPreferences(Context context) {
		return activity.getSharedPreferences(activity.getLocalClassName(),Context.MODE_PRIVATE);
	}
	public void startGeowave(){
		// Takes the first four characters of handsetID, so handsetID must hold at least four; for
		// example, "hIDandroid" with millis 1000 and random "ab12cd34" gives "hIDa1000ab12cd34".
		sessionID = handsetID.substring(0, 4) + System.currentTimeMillis() + getRandomString(8);
		// "0" is the value setActivity assigns when the intent carries no campaign, so the ad
		// screen opens only for a push campaign.
		if(campaignID.equals("0")==false)
		{
			Intent intent = new Intent(activity,AdWebView.class);
			intent.putExtra("campaignID", campaignID);
			intent.putExtra("pushdropID", pushdropID);
			intent.putExtra("headerImageID", headerImageID);
			intent.putExtra("appID", appID);
			intent.putExtra("color", color);
			intent.putExtra("textSize", textSize);
			intent.putExtra("doneString", doneString);
			activity.startActivity(intent);
		}
		stop = false;
		registerHandset();
		if(checkPlayServices()){
			if(GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity)==ConnectionResult.SUCCESS){
				// An empty result means there is no token, or the stored one belongs to an older
				// app version.
				String registrationId = getRegistrationId(activity);
				if(registrationId.equals("")){
					registerInBackground();
				}
				// Asks for high-accuracy fixes about once a second, accepting them as often as
				// every 500 ms; onConnected and onLocationChanged consume them.
				mLocationRequest = LocationRequest.create();
				mLocationRequest.setInterval(1000);
				mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
				mLocationRequest.setFastestInterval(500);
				mLocationClient = new LocationClient(activity,this,this);
				mLocationClient.connect(); 
			}
		}
	}
	public void setHeaderImage(int resourceID){
		headerImageID = resourceID;
	}
	public void setDoneString(String done){
		doneString = done;
	}
	public void setHeaderTextColor(int col)
	{
		color = col;
	}
	public void setHeaderTextSize(int size)
	{
		textSize = size;
	}
	/**
	 * Swallows every exception from startGeowave, including those thrown when setActivity has not
	 * been called first.
	 */
	public void start(){
		try {
			startGeowave();
		} catch(Exception e){ }
	}
	/**
	 * When the app was opened from a push, updates are left running, so only forceStop or an
	 * accurate fix ends them.
	 */
	public void stop(){
		if(checkPlayServices()){
			if(openFromPush.equals("yes")==false){
				if(mLocationClient.isConnected()){
					mLocationClient.removeLocationUpdates(this);
				}
				mLocationClient.disconnect();
			}
		}
	}
	public void forceStop(){
		if(mLocationClient.isConnected()){
			mLocationClient.removeLocationUpdates(this);
		}
		mLocationClient.disconnect();
	}
	@Override
	public void onConnectionFailed(ConnectionResult result) {
		
	}
	@Override
	public void onConnected(Bundle connectionHint) {
        // The last known location is tried first; if it is under 80 m it is reported and updates
        // stop, otherwise updates are requested and a fix under 700 m is reported once.
        Location location = mLocationClient.getLastLocation();
        if(location!=null){
        	if(location.hasAccuracy() && location.getAccuracy()<80){
				trackLocation(location);	
				forceStop();
        	} else {
        		// Updates are requested before the coarse report, so a later fix can still reach
        		// the 80 m threshold and stop tracking.
        		mLocationClient.requestLocationUpdates(mLocationRequest,this);
        		if(!stop){
					if(location.hasAccuracy() && location.getAccuracy()<700){
						trackLocation(location);
						stop = true;
					}
        		} 
        	}
        } else {
        	mLocationClient.requestLocationUpdates(mLocationRequest,this);
        }
	}
	@Override
	public void onDisconnected() {
		
	}
	/**
	 * handsetID falls back in steps: the default "hIDandroid", then the telephony device ID, then
	 * ANDROID_ID when that ID is null or the lookup throws.
	 */
	public void setActivity(Activity act){
		activity = act;
		handsetID = "hIDandroid";
		try {
			String hid = ((TelephonyManager) activity.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
			if(hid!=null){
				handsetID = hid;
			} else {
				handsetID =  Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID); 
			}
		} catch(Exception e){
			handsetID =  Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		openFromPush = "no";
		try {
			Intent intent =  activity.getIntent();
			Bundle bundle = intent.getExtras();
			// With no extras, bundle is null and containsKey throws, so the catch sets the ID to
			// "0", the same as a missing key.
			try {
				if(bundle.containsKey("campaignID")){
					campaignID = bundle.get("campaignID").toString();
					openFromPush = "yes";
				} else {
					campaignID = "0";
				}
			} catch(Exception e){
				campaignID = "0";
			}
			try {
				if(bundle.containsKey("pushdropID")){
					pushdropID = bundle.get("pushdropID").toString();
					openFromPush = "yes";
				} else {
					pushdropID = "0";
				}
			} catch(Exception e){
				pushdropID = "0";
			}
		} catch(Exception e){

		}
	}
	public void setAppID(String appID){
		this.appID = appID;
	}
	public void setProjectID(String id){
		this.projectID = id;
	}
	public void setAdTapsRequired(int taps)
	{
		adTapsRequired = taps;
	}
	/**
	 * True only when Play services report SUCCESS; startGeowave and stop both gate location work
	 * on it.
	 */
	private boolean checkPlayServices() {
		int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
		if(resultCode == ConnectionResult.SUCCESS){
		    return true;
		}
		return false;
	}
	@Override
	public void onLocationChanged(Location location) {
		// Uses the same 80 m and 700 m thresholds as onConnected, but updates are already running
		// here, so none are requested.
		if(location!=null){
			if(location.hasAccuracy() && location.getAccuracy()<80){
				trackLocation(location);	
				forceStop();
			} else {
				if(!stop){
					if(location.hasAccuracy() && location.getAccuracy()<700){
						trackLocation(location);
						stop = true;
					}
				}
			}
		}	
	}
	/**
	 * Posts to the given URL in the background and returns the body, or null on any failure;
	 * onPostExecute runs on the main thread and stores the url and advertID fields for
	 * incrementGeoWaveCounter.
	 */
	private class GetURL extends AsyncTask<String, Void, String> 
	{

	    @Override
	    protected void onPreExecute() {

	    }

	    @Override
	    protected String doInBackground(String... params) {
	    	DefaultHttpClient httpClient = new DefaultHttpClient();
		    HttpPost httpPost = new HttpPost(params[0]);
		    HttpResponse httpResponse;
			HttpEntity httpEntity;
		    String stringResult = null;
		    try {
		        httpResponse = httpClient.execute(httpPost);
		        httpEntity = httpResponse.getEntity();
		        stringResult = EntityUtils.toString(httpEntity);
		    } catch (Exception e) {
		    }
		    httpClient.getConnectionManager().shutdown();

		    return stringResult;
	    }

	    protected void onProgressUpdate(Void... progress) { }

	    @Override
	    protected void onPostExecute(String result) 
	    {
	    	// A null result or bad JSON leaves any earlier slider values in place.
	    	if(result!=null){
	    		try {
					JSONObject jObject = new JSONObject(result);
					sliderUrl = jObject.getString("url");
					sliderAdvertID = jObject.getString("advertID");
	    		} catch (Exception e){}
	    	}
	    }
	}
	/**
	 * With adTapsRequired 5, calls one to five raise the counter from 0 to 5 and return false, and
	 * the first call also starts the slider fetch. The sixth call opens the slider and resets the
	 * counter to 0, provided the fetch has stored a URL by then.
	 */
	public boolean incrementGeoWaveCounter(Activity act){
		if(tapAdCounter>=adTapsRequired && sliderUrl!=null && !sliderUrl.equals("")){
			Intent intent = new Intent(act,SliderWebView.class);
			intent.putExtra("campaignID", campaignID);
			intent.putExtra("pushdropID", pushdropID);
			intent.putExtra("headerImageID", headerImageID);
			intent.putExtra("doneString", doneString);
			intent.putExtra("color", color);
			intent.putExtra("textSize", textSize);
			intent.putExtra("url", sliderUrl);
			intent.putExtra("advertID",sliderAdvertID);
			act.startActivity(intent);
			tapAdCounter = 0;
			return true;
		} else {
			// A fetch starts only when the counter is 0; if it never yields a URL, the counter
			// keeps rising and no new fetch starts until a slider has been shown.
			if(tapAdCounter==0){
				new GetURL().execute("https://ads.example/api/adformat/slider.aspx?platformID=android&handsetID=" + getHandsetID() + "&advertID=0&partnerID=" + getInstance().getAppID());
			}
			tapAdCounter++;
			return false;
		}
	}
	public String getAppID(){
		return appID;
	}
	public String getSessionID(){
		return sessionID;
	}
	public String getHandsetID(){
		return handsetID;
	}
	public int getAdvertCount(){
		return advertCount;
	}
	/**
	 * Only changed here; within this class, getAdvertCount is the only reader.
	 */
	public void incrementAdvertCount(){
		advertCount++;
	}
}
