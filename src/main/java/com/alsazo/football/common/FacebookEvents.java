/*
 * Forwards app activation and deactivation to the Facebook AppEventsLogger, using an app id read
 * from string resources once, in the constructor.
 */
package com.alsazo.football.common;

import android.content.Context;

import com.facebook.AppEventsLogger;

public class FacebookEvents {
    private String appId;
    private Context context;

    public FacebookEvents(Context context) {
        this.context = context;
        appId = context.getString(R.string.facebook_app_id);
    }

    public void reportActivated() {
        // A null or empty app id skips the call, so nothing is reported without a configured id.
        if (appId != null && appId.length() != 0)
            AppEventsLogger.activateApp(context, appId);
    }

    public void reportDeactivated() {
        if (appId != null && appId.length() != 0)
            AppEventsLogger.deactivateApp(context, appId);
    }
}
