/*
 * Writes two dependencies into a ConfirmLoginDialog: the MainView host goes into transitionManager
 * and the analytics tracker into tracker. Each setter touches its own field, so their order does
 * not matter.
 */
package jp.ralvebex.android.dailystyling.ui.dialog;

import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;

public abstract class ConfirmLoginDialogInjector {

    public static void setTransitionManager(ConfirmLoginDialog dialogFragment, MainView host) {
        dialogFragment.transitionManager = host;
    }

    public static void setTracker(ConfirmLoginDialog dialogFragment, AnalyticsTracker tracker) {
        dialogFragment.tracker = tracker;
    }

}
