/*
 * Static setters for a NotificationIconView covering its account session, activity store,
 * scheduler pair, tracker and transition manager. They write five separate fields, so call order
 * does not matter, and repeating a call replaces the stored value.
 */
package app.binding;

import account.AccountSession;
import androidscheduler.SchedulerPair;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.ActivityStore;
import jp.ralvebex.android.dailystyling.ui.common.NotificationIconView;

public abstract class NotificationIconViewBinder {
    /**
     * Each setter writes exactly one field of the view.
     */
    public static void setAccountRepository(NotificationIconView target, AccountSession accountRepository) {
        target.accountRepository = accountRepository;
    }

    /**
     * Writes a field named activityStore, whereas CartIconViewBinder and OneDayOneTapBinder put
     * the same type into a field named store.
     */
    public static void setActivityStore(NotificationIconView target, ActivityStore activityStore) {
        target.activityStore = activityStore;
    }

    public static void setSchedulers(NotificationIconView target, SchedulerPair schedulers) {
        target.schedulers = schedulers;
    }

    public static void setTracker(NotificationIconView target, AnalyticsTracker tracker) {
        target.tracker = tracker;
    }

    public static void setTransitionManager(NotificationIconView target, MainView transitionManager) {
        target.transitionManager = transitionManager;
    }
}
