/*
 * Application subclass that reports the build's version name, version code and debug flag through
 * BuildVersion, reading each from BuildConfig constants.
 */
package com.alsazo.football;

import android.app.Application;

import com.alsazo.football.common.BuildVersion;

public class App extends Application implements BuildVersion {

    @Override
    public String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    @Override
    public int getVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    @Override
    public boolean isDebug() {
        return BuildConfig.DEBUG;
    }
}
