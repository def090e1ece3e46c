package com.google.android.gms.location;

import android.location.Location;

/**
 * Stand-in for Google Play services (not served by the registries).
 */
public interface LocationListener {
    void onLocationChanged(Location location);
}
