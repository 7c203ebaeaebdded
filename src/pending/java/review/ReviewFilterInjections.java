package review;

import account.AccountSession;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.review.reviewfilter.ReviewFilterFragment;
import jp.ralvebex.android.dailystyling.ui.review.reviewfilter.ReviewFilterStore;
import app.prefs.AppPreferences;
import app.recycler.NavMenuHandler;

/**
 * Static setters writing straight into ReviewFilterFragment fields. They do no null checks, so
 * whatever the caller passes is stored unchanged.
 */
public abstract class ReviewFilterInjections {

    public static void setActionCreator(ReviewFilterFragment instance, ReviewFilterActionCreator actionCreator) {
        instance.actionCreator = actionCreator;
    }

    public static void setOptionsStore(ReviewFilterFragment instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    /**
     * Fills navMenuHandler despite the name.
     */
    public static void setScheduler(ReviewFilterFragment instance, NavMenuHandler menuHandler) {
        instance.navMenuHandler = menuHandler;
    }

    public static void setSessionGateway(ReviewFilterFragment instance, AccountSession session) {
        instance.accountSession = session;
    }

    public static void setStore(ReviewFilterFragment instance, ReviewFilterStore store) {
        instance.store = store;
    }

    /**
     * Fills analyticsTracker.
     */
    public static void setAppStore(ReviewFilterFragment instance, AnalyticsTracker tracker) {
        instance.analyticsTracker = tracker;
    }

    /**
     * Fills mainView.
     */
    public static void setRouter(ReviewFilterFragment instance, MainView transitionManager) {
        instance.mainView = transitionManager;
    }
}
