/*
 * Holds three static setters, each writing one dependency into a HeightSelectDialog field: master
 * repository, MainView transition manager and analytics tracker. DialogComponent calls them as
 * transition manager, tracker, then master repository, and each touches a different field.
 */
package jp.ralvebex.android.dailystyling.ui.dialog;

import app.injection.MainView;
import app.master2.MasterRepository;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;

public abstract class HeightSelectDialogInjector {

    public static void setMasterRepository(HeightSelectDialog dialogFragment, MasterRepository masterRepository) {
        dialogFragment.masterRepository = masterRepository;
    }

    public static void setTransitionManager(HeightSelectDialog dialogFragment, MainView transitionManager) {
        dialogFragment.transitionManager = transitionManager;
    }

    public static void setTracker(HeightSelectDialog dialogFragment, AnalyticsTracker tracker) {
        dialogFragment.tracker = tracker;
    }

}
