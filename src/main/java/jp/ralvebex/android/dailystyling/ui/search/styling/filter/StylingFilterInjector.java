/*
 * Static setters that write a StyleStylingFilterFragment's view-model factory, action creator,
 * scheduler pair, tracker and navigator into its fields, one per method, without null checks.
 */
package jp.ralvebex.android.dailystyling.ui.search.styling.filter;

import app.injection.AppNavigator;
import androidscheduler.SchedulerPair;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

public abstract class StylingFilterInjector {
    /**
     * The parameter named store is a view-model factory and is kept in the fragment's factory
     * field.
     */
    public static void injectStore(
            StyleStylingFilterFragment instance,
            StylingFilterViewModel.Factory store
    ) {
        instance.factory = store;
    }

    public static void injectFilterFactory(
            StyleStylingFilterFragment instance,
            FilterActionCreator factory
    ) {
        instance.filterActionCreator = factory;
    }

    /**
     * The SchedulerPair is written to the fragment's dispatcher field.
     */
    public static void injectDispatcher(
            StyleStylingFilterFragment instance,
            SchedulerPair dispatcher
    ) {
        instance.dispatcher = dispatcher;
    }

    public static void injectAppComponent(
            StyleStylingFilterFragment instance,
            AnalyticsTracker analyticsTracker
    ) {
        instance.tracker = analyticsTracker;
    }

    /**
     * The AppNavigator is stored in viewModelFactory, so that field's type must accept a
     * AppNavigator.
     */
    public static void injectResources(
            StyleStylingFilterFragment instance,
            AppNavigator transitionManager
    ) {
        // The navigator is assigned to transitionManager.
        instance.transitionManager = transitionManager;
    }
}
