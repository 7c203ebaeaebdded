/*
 * Static setters that write a StaffNameSearchFragment's use case, view-model factory, follow
 * action creator, scheduler pair, tracker and navigator into its fields, one per method, with no
 * null checks.
 */
package jp.ralvebex.android.dailystyling.ui.staffsearch;

import androidscheduler.SchedulerPair;

import app.injection.AppNavigator;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;

import jp.ralvebex.android.dailystyling.ui.common.FollowStaffActionCreator;

public abstract class StaffSearchInjector {
    /**
     * The StaffSearchUseCase is kept in actionCreator.
     */
    public static void injectActionCreator(
        StaffNameSearchFragment instance,
        StaffSearchUseCase actionCreator
    ) {
        instance.actionCreator = actionCreator;
    }

    public static void injectViewModelFactory(
        StaffNameSearchFragment instance,
        StaffSearchViewModel.StaffSearchViewModelFactory factory
    ) {
        instance.factory = factory;
    }

    /**
     * The follow action creator goes to followStaffActionCreator.
     */
    public static void injectFollowActionCreator(
        StaffNameSearchFragment instance,
        FollowStaffActionCreator followStaffActionCreator
    ) {
        instance.followStaffActionCreator = followStaffActionCreator;
    }

    /**
     * The SchedulerPair goes into eventSink.
     */
    public static void injectDispatcher(
        StaffNameSearchFragment instance,
        SchedulerPair eventSink
    ) {
        instance.eventSink = eventSink;
    }

    public static void injectAppComponent(
        StaffNameSearchFragment instance,
        AnalyticsTracker analyticsTracker
    ) {
        instance.tracker = analyticsTracker;
    }

    /**
     * The AppNavigator is assigned to transitionManager.
     */
    public static void injectResources(
        StaffNameSearchFragment instance,
        AppNavigator transitionManager
    ) {
        instance.transitionManager = transitionManager;
    }
}
