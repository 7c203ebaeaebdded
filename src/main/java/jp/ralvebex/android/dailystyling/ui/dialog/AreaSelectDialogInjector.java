/*
 * Stores an analytics tracker in an AreaSelectDialog's tracker field; the parameter named
 * preferences is that tracker.
 */
package jp.ralvebex.android.dailystyling.ui.dialog;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

public abstract class AreaSelectDialogInjector {

    public static void setTracker(AreaSelectDialog dialogFragment, AnalyticsTracker preferences) {
        dialogFragment.tracker = preferences;
    }

}
