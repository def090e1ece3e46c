package com.google.android.gms.gcm;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for Google's push service (not served by the registries): each register call gives
 * a new registration id for the sender ids.
 */
public class GoogleCloudMessaging {

    public static GoogleCloudMessaging getInstance(Context context) {
        return new GoogleCloudMessaging();
    }

    public String register(String... senderIds) {
        return String.join(",", senderIds) + ":" + UUID.randomUUID();
    }
}
