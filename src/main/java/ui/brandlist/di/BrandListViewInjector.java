/*
 * Two static setters that write straight into a BrandGenreSelectSheetFragment's fields without
 * checks.
 */
package ui.brandlist.di;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.brandlist.BrandGenreSelectSheetFragment;
import jp.ralvebex.android.dailystyling.ui.brandlist.BrandListActionCreator;

public abstract class BrandListViewInjector {
    public static void injectActionCreator(BrandGenreSelectSheetFragment fragment, BrandListActionCreator actionCreator) {
        fragment.actionCreator = actionCreator;
    }

    /**
     * Despite its name, this stores the AnalyticsTracker in the tracker field; no store is set.
     */
    public static void injectStore(BrandGenreSelectSheetFragment fragment, AnalyticsTracker analyticsTracker) {
        fragment.tracker = analyticsTracker;
    }
}
