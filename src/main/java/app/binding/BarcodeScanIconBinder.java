/*
 * Static setters that assign the analytics tracker and transition manager fields of a
 * BarcodeScanIconView; each call writes one field and returns nothing.
 */
package app.binding;

import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.BarcodeScanIconView;

public abstract class BarcodeScanIconBinder {
    public static void setTracker(BarcodeScanIconView target, AnalyticsTracker tracker) {
        target.tracker = tracker;
    }

    public static void setTransitionManager(BarcodeScanIconView target, MainView transitionManager) {
        target.transitionManager = transitionManager;
    }
}
