/*
 * Switches four views of an activity's layout between loading, loaded and error states. onError
 * sets a flag that stops a later onLoaded from hiding the error screen. Only onReload clears that
 * flag and shows the loading view again. The views are looked up once in the constructor, so the
 * activity's content view must already be set.
 */
package com.alsazo.football.common;

import android.app.Activity;
import android.view.View;

public class ViewSwitcher {

    private View reload;
    private View background;
    private View error;
    private View loading;
    /**
     * Stays true from onError until onReload, so a load that finishes after a failure cannot hide
     * the error.
     */
    private boolean isError;

    public ViewSwitcher(Activity activity) {
        reload = activity.findViewById(R.id.reload);
        background = activity.findViewById(R.id.bg);
        error = activity.findViewById(R.id.error);
        loading = activity.findViewById(R.id.loading);
    }

    public void onError() {
        isError = true;
        background.setVisibility(View.VISIBLE);
        reload.setVisibility(View.VISIBLE);
        error.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
    }

    public void onLoaded() {
        // Hides the background and loading views only if no error has occurred since the last
        // reload.
        if (!isError) {
            background.setVisibility(View.GONE);
            loading.setVisibility(View.GONE);
        }
    }

    public void onReload() {
        // The background is left visible here, so it stays behind the loading view until onLoaded
        // hides it.
        isError = false;
        reload.setVisibility(View.GONE);
        error.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
    }

}
