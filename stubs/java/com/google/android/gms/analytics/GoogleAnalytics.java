/*
 * Stand-in for Google Analytics (v4) of play-services-analytics: the registry serves the 17.0.0 shell, but not
 * play-services-analytics-impl, which holds these classes. Google Analytics is an outside analytics service: a plain
 * stand-in that lets the app's code run; hits are logged, not sent (and not even logged in dry-run mode).
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private boolean dryRun;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public void setDryRun(boolean dryRun) {
        this.dryRun = dryRun;
    }

    boolean isDryRun() {
        return dryRun;
    }

    /** A tracker configured by the given XML resource. */
    public Tracker newTracker(int configResId) {
        return new Tracker(this);
    }
}
