/*
 * Static setters that each write one dependency into a StaffSearchResultFragment field, so an
 * injector can fill the fragment one field at a time. The calls share no state and may run in any
 * order. Each one just overwrites its field, so calling it a second time replaces the first value.
 */
package app.staff.result;

import androidscheduler.SchedulerPair;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.FollowStaffActionCreator;
import jp.ralvebex.android.dailystyling.ui.search.staff.result.StaffSearchResultActionCreator;

public abstract class StaffSearchResultInjector {

    public static void setListener(StaffSearchResultFragment instance,
                                   StaffSearchResultViewModel.Factory listener) {
        instance.factory = listener;
    }

    public static void setFollowStaffActionCreator(StaffSearchResultFragment instance,
                                                   FollowStaffActionCreator followStaffActionCreator) {
        instance.followStaffActionCreator = followStaffActionCreator;
    }

    /**
     * Despite the method name, this writes the SchedulerPair into schedulers. The AnalyticsTracker
     * is set through setSession instead.
     */
    public static void setTracker(StaffSearchResultFragment instance, SchedulerPair mySchedulers) {
        instance.schedulers = mySchedulers;
    }

    public static void setResultAdapter(StaffSearchResultFragment instance, StaffSearchResultActionCreator
            resultActionCreator) {
        instance.resultActionCreator = resultActionCreator;
    }

    public static void setSession(StaffSearchResultFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    public static void setRouter(StaffSearchResultFragment instance, MainView router) {
        instance.transitionManager = router;
    }
}
