// Stand-in for Google Analytics' Tracker (play-services-analytics, not served): each hit it is
// sent is written to the log under the tag "GAv4" instead of going to Google.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker {

    private static final String TAG = "GAv4";

    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void send(Map<String, String> params) {
        Log.i(TAG, "hit " + trackingId + " " + new TreeMap<>(params));
    }
}
