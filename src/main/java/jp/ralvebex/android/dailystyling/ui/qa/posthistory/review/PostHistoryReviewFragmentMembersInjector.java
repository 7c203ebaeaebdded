/*
 * Static setters that write into a PostHistoryReviewFragment's non-private fields, called from the
 * review component's inject path.
 */
package jp.ralvebex.android.dailystyling.ui.qa.posthistory.review;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

public abstract class PostHistoryReviewFragmentMembersInjector {
    /**
     * No null check here; the component passes values already checked by
     * checkNotNullFromComponent.
     */
    public static void injectTransitionManager(PostHistoryReviewFragment instance,
            MainView transitionManager) {
        instance.transitionManager = transitionManager;
    }

    public static void injectFactory(PostHistoryReviewFragment instance,
            PostHistoryReviewViewModel.PostHistoryReviewViewModelFactory factory) {
        instance.factory = factory;
    }

    public static void injectTracker(PostHistoryReviewFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
