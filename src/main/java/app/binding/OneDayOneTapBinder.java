/*
 * Static field setters for a OneDayOneTap view covering its action creator, scheduler pair,
 * activity store, tracker and transition manager. Each call assigns one view field, so they can
 * run in any order, and a repeated call overwrites the previous value.
 */
package app.binding;

import androidscheduler.SchedulerPair;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator;
import jp.ralvebex.android.dailystyling.ui.ActivityStore;
import jp.ralvebex.android.dailystyling.ui.common.OneDayOneTap;

public abstract class OneDayOneTapBinder {
    /**
     * Every setter here writes one field and nothing else.
     */
    public static void setActionCreator(OneDayOneTap target, ActivityActionCreator actionCreator) {
        target.actionCreator = actionCreator;
    }

    public static void setSchedulers(
            OneDayOneTap target,
            SchedulerPair schedulers
    ) {
        target.schedulers = schedulers;
    }

    public static void setActivityStore(
            OneDayOneTap target,
            ActivityStore store
    ) {
        target.store = store;
    }

    public static void setTracker(OneDayOneTap target, AnalyticsTracker tracker) {
        target.tracker = tracker;
    }


    public static void setTransitionManager(OneDayOneTap target, MainView transitionManager) {
        target.transitionManager = transitionManager;
    }
}
