package app.binding;

import androidscheduler.SchedulerPair;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator;
import jp.ralvebex.android.dailystyling.ui.ActivityStore;
import jp.ralvebex.android.dailystyling.ui.common.OneDayOneTap;

public abstract class OneDayOneTapBinder {
    /**
     * Stores the ActivityActionCreator in actionCreator. Every setter here writes one field and
     * nothing else.
     */
    public static void setViewModel(OneDayOneTap target, ActivityActionCreator actionCreator) {
        target.actionCreator = actionCreator;
    }

    /**
     * Fills schedulers with the SchedulerPair.
     */
    public static void setRouter(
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


    /**
     * Fills transitionManager with the MainView.
     */
    public static void setImageLoader(OneDayOneTap target, MainView transitionManager) {
        target.transitionManager = transitionManager;
    }
}
