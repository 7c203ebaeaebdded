/*
 * Stores the MainView host as a ForceUpdateDialog's transitionManager and the analytics tracker as
 * its tracker; DialogComponent sets the host first, then the tracker.
 */
package jp.ralvebex.android.dailystyling.ui.dialog;

import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;

public abstract class ForceUpdateDialogInjector {

    public static void setTransitionManager(ForceUpdateDialog dialogFragment, MainView host) {
        dialogFragment.transitionManager = host;
    }

    public static void setTracker(ForceUpdateDialog dialogFragment, AnalyticsTracker tracker) {
        dialogFragment.tracker = tracker;
    }

}
