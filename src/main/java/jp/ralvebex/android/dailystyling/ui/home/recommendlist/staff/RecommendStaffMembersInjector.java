/*
 * Static setters for RecommendStaffListFragment's package-visible fields, called by
 * RecommendStaffComponent during injection. They do no null checks; the method name does not
 * always match the field, for example injectAppState writes tracker.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.staff;

import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import app.recycler.NavMenuHandler;

public abstract class RecommendStaffMembersInjector {

    public static void injectRecommendStaffListStore(RecommendStaffListFragment recommendStaffListFragment, RecommendStaffViewModel.RecommendStaffViewModelFactory recommendStaffViewModelFactory) {
        // The view model factory goes into the factory field.
        recommendStaffListFragment.factory = recommendStaffViewModelFactory;
    }

    public static void injectPointRangeProvider(RecommendStaffListFragment recommendStaffListFragment, NavMenuHandler navMenuHandler) {
        // The NavMenuHandler goes into menuHandler.
        recommendStaffListFragment.menuHandler = navMenuHandler;
    }

    public static void injectRecommendStaffActionCreator(RecommendStaffListFragment recommendStaffListFragment, RecommendStaffActionCreator recommendStaffActionCreator) {
        // Keeps the action creator built for this fragment's id.
        recommendStaffListFragment.recommendStaffActionCreator = recommendStaffActionCreator;
    }

    public static void injectAppState(RecommendStaffListFragment recommendStaffListFragment, AnalyticsTracker analyticsTracker) {
        recommendStaffListFragment.tracker = analyticsTracker;
    }

    public static void injectUserState(RecommendStaffListFragment recommendStaffListFragment, MainView mainView) {
        // The MainView goes into transitionManager.
        recommendStaffListFragment.transitionManager = mainView;
    }
}
