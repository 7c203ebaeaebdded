package app.binding;

import account.AccountSession;
import androidscheduler.SchedulerPair;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.ActivityStore;
import jp.ralvebex.android.dailystyling.ui.common.NotificationIconView;

public abstract class NotificationIconViewBinder {
    /**
     * Each setter writes exactly one field of the view; this one fills accountRepository.
     */
    public static void setCartStore(NotificationIconView target, AccountSession accountRepository) {
        target.accountRepository = accountRepository;
    }

    public static void setActivityStore(NotificationIconView target, ActivityStore activityStore) {
        target.activityStore = activityStore;
    }

    /**
     * Fills schedulers with the SchedulerPair, nothing else.
     */
    public static void setRouter(NotificationIconView target, SchedulerPair mySchedulers) {
        target.schedulers = mySchedulers;
    }

    public static void setTracker(NotificationIconView target, AnalyticsTracker tracker) {
        target.tracker = tracker;
    }

    /**
     * Fills transitionManager with the MainView.
     */
    public static void setImageLoader(NotificationIconView target, MainView transitionManager) {
        target.transitionManager = transitionManager;
    }
}
