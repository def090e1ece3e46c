/*
 * Hosts one WebView that loads the main URL with the wrapper query appended, and wires in a
 * JavaScript bridge and a navigation client that both work with a shared ViewSwitcher. onCreate
 * configures and starts the Geowave singleton, onStop stops it, and every touch bumps its counter.
 * The reload button tells the switcher first, then reloads the same mainUrl. Back presses walk the
 * WebView history before they leave the activity.
 */
package com.alsazo.football.common;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.calrario.geowave.Geowave;
import com.alsazo.football.common.web.JsBridge;
import com.alsazo.football.common.web.NavigateWebViewClient;

public class WebActivity extends Activity implements View.OnClickListener {
  /**
   * NavigateWebViewClient appends this same suffix to its own base URL.
   */
  public static final String WRAPPER_ARGUMENT = "/?wrapper=true";

  private WebView mWebView;
  private ViewSwitcher switcher;
  private String mainUrl;
  private FacebookEvents fb;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main);
    //Calrario stuff
    Geowave.getInstance().setActivity(this);
    Geowave.getInstance().setAppID(getString(R.string.calrario));
    Geowave.getInstance().setProjectID(getString(R.string.gcm));
    Geowave.getInstance().setHeaderImage(R.drawable.icon);
    Geowave.getInstance().setDoneString("Done");
    Geowave.getInstance().setHeaderTextColor(Color.RED);
    Geowave.getInstance().setHeaderTextSize(30);
    Geowave.getInstance().setAdTapsRequired(4);
    Geowave.getInstance().start();
    //END calrario
    mainUrl = getString(R.string.main_url) + WRAPPER_ARGUMENT;
    final View reloadButton = findViewById(R.id.reload);
    reloadButton.setOnClickListener(this);
    mWebView = findViewById(R.id.web);
    switcher = new ViewSwitcher(this);
    BuildVersion buildVersion = (BuildVersion) getApplication();
    JsBridge bridge = new JsBridge(buildVersion);
    // The client gets the same switcher that onClick resets, so load results and reloads drive one
    // view state.
    NavigateWebViewClient webViewClient = new NavigateWebViewClient(this, switcher);
    WebSettings webSettings = mWebView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    // Together with clearCache in the client's onPageFinished, every load fetches fresh content.
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    webSettings.setAppCacheEnabled(false);
    mWebView.setWebViewClient(webViewClient);
    // Page scripts reach the bridge under JsBridge.objectName, so they call Android.log(message).
    mWebView.addJavascriptInterface(bridge, JsBridge.objectName);
    mWebView.loadUrl(mainUrl);
    // onStart runs only after onCreate returns, so fb is set before reportActivated is called.
    fb = new FacebookEvents(this);
  }

  @Override
  protected void onStart() {
    super.onStart();
    fb.reportActivated();
  }

  @Override
  public void onStop() {
    super.onStop();
    Geowave.getInstance().stop();
    fb.reportDeactivated();
  }

  @Override
  public void onBackPressed() {
    // Back navigates within page history first and only closes the activity once there is nothing
    // to go back to.
    if (mWebView.canGoBack()) {
      mWebView.goBack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The WebView is removed from its parent before destroy() so that no layout still holds it.
    if (mWebView != null) {
      ViewParent parent = mWebView.getParent();
      if (parent instanceof ViewGroup) {
        ViewGroup group = (ViewGroup) parent;
        group.removeView(mWebView);
      }
      mWebView.destroy();
    }
  }

  @Override
  public void onClick(View view) {
    // The switcher is reset before the load starts, and the client's callbacks later report loaded
    // or error.
    switcher.onReload();
    mWebView.loadUrl(mainUrl);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Every touch is counted before normal dispatch, and the dispatch result is returned
    // unchanged.
    Geowave.getInstance().incrementGeoWaveCounter(this);
    return super.dispatchTouchEvent(ev);
  }
}
