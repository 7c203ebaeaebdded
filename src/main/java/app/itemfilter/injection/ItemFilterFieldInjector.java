/*
 * Holds one static setter that writes the given AnalyticsTracker into a FilterSelectFragment's
 * tracker field, with no null check.
 */
package app.itemfilter.injection;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter.FilterSelectFragment;

public abstract class ItemFilterFieldInjector {

    public static void inject(FilterSelectFragment injectInstance, AnalyticsTracker tracker) {
        injectInstance.tracker = tracker;
    }
}
