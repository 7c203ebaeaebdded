package fenvatro;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

/**
 * Static setters that LoginComponent calls to fill FenvaTroSupport's injected fields, one per field.
 */
public abstract class FenvaTroInjector {
    public static void injectAnalyticsTracker(FenvaTroSupport instance, AnalyticsTracker value) {
        instance.tracker = value;
    }
}
