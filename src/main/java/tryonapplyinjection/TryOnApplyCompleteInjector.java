package tryonapplyinjection;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.tryon.apply.TryOnApplyCompleteFragment;

/**
 * Static setters that TryOnApplyComponent calls to fill TryOnApplyCompleteFragment's injected fields, one per field.
 */
public abstract class TryOnApplyCompleteInjector {
    public static void injectTracker(TryOnApplyCompleteFragment instance, AnalyticsTracker value) {
        instance.tracker = value;
    }
}
