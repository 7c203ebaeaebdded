/*
 * Static setters that store the confirm component's dependencies into ReviewPostConfirmFragment
 * fields, with no null checks of their own.
 */
package jp.ralvebex.android.dailystyling.ui.review.post;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

public abstract class ReviewPostConfirmFragmentMembersInjector {
    public static void injectTransitionManager(ReviewPostConfirmFragment instance,
            MainView transitionManager) {
        instance.transitionManager = transitionManager;
    }

    /**
     * Receives a newly built action creator on each inject call, so an earlier instance is
     * replaced.
     */
    public static void injectActionCreator(ReviewPostConfirmFragment instance,
            ReviewPostConfirmActionCreator actionCreator) {
        instance.actionCreator = actionCreator;
    }

    /**
     * The factory carries the ReviewPostConfirmStore built for it.
     */
    public static void injectFactory(ReviewPostConfirmFragment instance,
            ReviewPostViewModel.ViewModelFactory factory) {
        instance.factory = factory;
    }

    /**
     * Receives the object the component gets from getAnalytics().
     */
    public static void injectTracker(ReviewPostConfirmFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
