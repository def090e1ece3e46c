/*
 * Exposes a log method that page JavaScript can call, and forwards each message to a Logger built
 * from the BuildVersion.
 */
package com.alsazo.football.common.web;

import android.webkit.JavascriptInterface;

import com.alsazo.football.common.BuildVersion;
import com.alsazo.football.common.Logger;

public class JsBridge {
  private BuildVersion buildVersion;
  private Logger logger;

  public static final String objectName = "Android";
  public static final String TAG = JsBridge.class.getSimpleName();

  public JsBridge(BuildVersion buildVersion) {
    this.buildVersion = buildVersion;
  }

  @JavascriptInterface
  public void log(String message) {
    // The logger is created lazily on the first call rather than in the constructor.
    if (logger == null) {
      logger = Logger.instance(buildVersion);
    }
    logger.d(TAG, "%s", message);
  }
}
