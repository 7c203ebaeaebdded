/*
 * Static setters that write dependencies straight into ReviewFilterFragment's fields, one setter
 * per field. Because they assign fields directly, those fields must be reachable from package
 * review.
 */
package review;

import androidscheduler.SchedulerPair;
import app.master2.MasterRepository;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.review.reviewfilter.ReviewFilterFragment;
import jp.ralvebex.android.dailystyling.ui.review.reviewfilter.ReviewFilterStore;
import app.recycler.NavMenuHandler;

public abstract class ReviewFilterInjections {

    /**
     * Takes a StaffDetailActionCreator2 and stores it as actionCreator.
     */
    public static void setActionCreator(ReviewFilterFragment instance, StaffDetailActionCreator2 actionCreator) {
        instance.actionCreator = actionCreator;
    }

    /**
     * The scheduler pair is stored as mySchedulers.
     */
    public static void setMySchedulers(ReviewFilterFragment instance, SchedulerPair mySchedulers) {
        instance.mySchedulers = mySchedulers;
    }

    public static void setMenuHandler(ReviewFilterFragment instance, NavMenuHandler menuHandler) {
        instance.menuHandler = menuHandler;
    }

    public static void setMasterRepository(ReviewFilterFragment instance, MasterRepository masterRepository) {
        instance.masterRepository = masterRepository;
    }

    /**
     * The ReviewFilterStore is stored as store.
     */
    public static void setStore(ReviewFilterFragment instance, ReviewFilterStore store) {
        instance.store = store;
    }

    public static void setTracker(ReviewFilterFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    /**
     * Stores the MainView in the field named transitionManager.
     */
    public static void setTransitionManager(ReviewFilterFragment instance, MainView transitionManager) {
        instance.transitionManager = transitionManager;
    }
}
