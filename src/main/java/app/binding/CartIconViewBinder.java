/*
 * Static setters that fill a CartIconView's account session, scheduler pair, activity store,
 * tracker and transition manager from outside the view. Each writes a distinct field, so they can
 * run in any order, and a repeated call overwrites the earlier value.
 */
package app.binding;

import account.AccountSession;
import androidscheduler.SchedulerPair;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.ActivityStore;
import jp.ralvebex.android.dailystyling.ui.common.CartIconView;

public abstract class CartIconViewBinder {
    /**
     * Each setter writes exactly one field of the view.
     */
    public static void setAccountRepository(CartIconView target, AccountSession accountRepository) {
        target.accountRepository = accountRepository;
    }


    public static void setSchedulers(CartIconView target, SchedulerPair schedulers) {
        target.schedulers = schedulers;
    }


    /**
     * The ActivityStore lands in the view's field named store, as in OneDayOneTapBinder, not
     * activityStore.
     */
    public static void setActivityStore(CartIconView target, ActivityStore store) {
        target.store = store;
    }

    public static void setTracker(CartIconView target, AnalyticsTracker tracker) {
        target.tracker = tracker;
    }

    public static void setTransitionManager(CartIconView target, MainView transitionManager) {
        target.transitionManager = transitionManager;
    }
}
