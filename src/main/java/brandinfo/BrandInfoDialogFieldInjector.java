package brandinfo;

import app.di.BeaconTracker;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;

/**
 * Static setters that DialogComponent calls to fill BrandInfoDialogFragment's injected fields, one per field.
 */
public abstract class BrandInfoDialogFieldInjector {
    public static void setBeaconTracker(BrandInfoDialogFragment instance, BeaconTracker value) {
        instance.injector = value;
    }

    public static void setTracker(BrandInfoDialogFragment instance, AnalyticsTracker value) {
        instance.tracker = value;
    }
}
