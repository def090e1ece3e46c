/*
 * Drives WebView navigation for the activity. It logs page and resource loads, and it tells the
 * ViewSwitcher when a page finishes or when a load fails with no network. Links outside the
 * internal URL prefixes are sent to other apps. The prefixes come from the urls array resource and
 * are read once in the constructor.
 */
package com.alsazo.football.common.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.alsazo.football.common.BuildVersion;
import com.alsazo.football.common.Logger;
import com.alsazo.football.common.R;
import com.alsazo.football.common.ViewSwitcher;
import com.alsazo.football.common.WebActivity;

public class NavigateWebViewClient extends WebViewClient {
  private Logger log;
  public static final String TAG = NavigateWebViewClient.class.getSimpleName();

  private ConnectivityManager connectivityManager;
  private ViewSwitcher switcher;
  private String[] internalUrls;
  private String mainUrl;

  public NavigateWebViewClient(Activity activity, ViewSwitcher switcher) {
    connectivityManager = (ConnectivityManager)
        activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    this.switcher = switcher;
    this.log = Logger.instance((BuildVersion)activity.getApplication());
    // Each entry is used as a URL prefix. The array must be non-empty, or the index-0 access below
    // throws.
    TypedArray typedArray = activity.getResources().obtainTypedArray(R.array.urls);
    int count = typedArray.length();
    internalUrls = new String[count];
    for (int i = 0; i < count; i++) {
      internalUrls[i] = typedArray.getString(i);
    }
    // The strings are copied out first because the TypedArray must not be used after recycle().
    typedArray.recycle();
    mainUrl = internalUrls[0] + WebActivity.WRAPPER_ARGUMENT;
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    log.d(TAG, "start loading url: %s", url);
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    log.d(TAG, "finish loading url: %s", url);
    switcher.onLoaded();
    // The cache is cleared after each finished page, matching the no-cache settings of the
    // WebView.
    view.clearCache(true);
  }

  @Override
  public void onReceivedError(WebView view, int errorCode,
                              String description, String failingUrl) {
    log.e(TAG, "Error during loading: %d %s", errorCode, description);
    log.d(TAG, "url: %s", failingUrl);
    Context context = view.getContext();
    // With no connected network the switcher shows its error state. If a network exists, the
    // failure is treated as a page problem: a toast appears and the WebView steps back in history.
    if (!isNetworkExist()) {
      switcher.onError();
    } else {
      Toast.makeText(context, R.string.cant_open_page, Toast.LENGTH_LONG)
          .show();
      view.goBack();
    }
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    boolean isExternal = false;
    // Returning true stops the WebView from loading the URL itself. A link that matches no prefix
    // goes to ACTION_VIEW, and true is still returned when no app handles it, so the current page
    // stays.
    if (!isInternalUrl(url)) {
      log.i(TAG, "Opening external url");
      // open external url
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      try {
        view.getContext().startActivity(intent);
      } catch (ActivityNotFoundException e) {
        log.e(TAG, "No app opens url: %s", url);
      }
      isExternal = true;
    }
    return isExternal;
  }

  @Override
  public void onLoadResource(WebView view, String url) {
    super.onLoadResource(view, url);
    log.d(TAG, "load resource: %s", url);
  }

  private boolean isNetworkExist() {
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    // getActiveNetworkInfo returns null when there is no default network, so null counts as no
    // network.
    return networkInfo != null && networkInfo.isConnected();
  }

  private boolean isInternalUrl(String url) {
    for (String internalUrl : internalUrls) {
      log.d(TAG, "URL %s, INTERNAL %s", url, internalUrl);
      // This is a prefix match that returns on the first hit: with prefix P, both P and any longer
      // URL starting with P count as internal.
      if (url.startsWith(internalUrl)) {
        log.d(TAG, "Open url as external");
        return true;
      }
    }
    return false;
  }
}
