/*
 * Static setters that assign four dependencies directly to NewsDetailFragment fields, which must
 * be visible to this package. No argument is checked, so null is stored as given, and each setter
 * touches its own field, so call order does not matter.
 */
package jp.ralvebex.android.dailystyling.ui.news;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

import app.recycler.NavMenuHandler;

public abstract class NewsFragmentInjector {
    public static void injectActionCreatorFactory(NewsDetailFragment instance, NewsRepository.NewsRepositoryFactory actionCreatorFactory) {
        instance.actionCreatorFactory = actionCreatorFactory;
    }

    public static void injectDispatcher(NewsDetailFragment instance, NavMenuHandler dispatcher) {
        instance.dispatcher = dispatcher;
    }

    public static void injectTracker(NewsDetailFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    public static void injectTransitionManager(NewsDetailFragment instance, MainView transitionManager) {
        instance.transitionManager = transitionManager;
    }
}
