/*
 * Stand-in for Google Analytics (v4)'s Tracker (play-services-analytics-impl, not served by the registry); see
 * GoogleAnalytics. send() logs each hit with the current screen name.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private final GoogleAnalytics analytics;
    private String screenName;
    private boolean advertisingIdCollection;

    Tracker(GoogleAnalytics analytics) {
        this.analytics = analytics;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        advertisingIdCollection = enabled;
    }

    public void send(Map<String, String> params) {
        if (!analytics.isDryRun()) {
            Log.d("GoogleAnalytics", "hit on screen " + screenName + ": " + params
                    + (advertisingIdCollection ? " (with advertising id)" : ""));
        }
    }
}
