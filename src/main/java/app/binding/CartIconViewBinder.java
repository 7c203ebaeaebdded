package app.binding;

import account.AccountSession;
import androidscheduler.SchedulerPair;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.ActivityStore;
import jp.ralvebex.android.dailystyling.ui.common.CartIconView;

public abstract class CartIconViewBinder {
    /**
     * Each setter writes exactly one field of the view; this one fills accountRepository.
     */
    public static void setCartStore(CartIconView target, AccountSession accountRepository) {
        target.accountRepository = accountRepository;
    }


    /**
     * Fills schedulers with the SchedulerPair.
     */
    public static void setRouter(CartIconView target, SchedulerPair mySchedulers) {
        target.schedulers = mySchedulers;
    }


    public static void setActivityStore(CartIconView target, ActivityStore store) {
        target.store = store;
    }

    public static void setTracker(CartIconView target, AnalyticsTracker tracker) {
        target.tracker = tracker;
    }

    /**
     * Fills transitionManager with the MainView.
     */
    public static void setImageLoader(CartIconView target, MainView transitionManager) {
        target.transitionManager = transitionManager;
    }
}
