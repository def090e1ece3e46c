package com.google.android.gms.common;

/**
 * Stand-in for Google Play services (not served by the registries): the result codes only.
 */
public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}
