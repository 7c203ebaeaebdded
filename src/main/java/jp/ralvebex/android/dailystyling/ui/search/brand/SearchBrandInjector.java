/*
 * Static setters that assign the dependencies of a SearchBrandFragment to its fields, one field
 * per method. Method and parameter names do not always match the field set, so check the body
 * before relying on a name.
 */
package jp.ralvebex.android.dailystyling.ui.search.brand;

import androidscheduler.SchedulerPair;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import app.recycler.NavMenuHandler;

public abstract class SearchBrandInjector {
    /**
     * Assigns the AnalyticsTracker to tracker.
     */
    public static void injectAppComponent(SearchBrandFragment instance, AnalyticsTracker appComponent) {
        instance.tracker = appComponent;
    }

    public static void injectDispatcher(SearchBrandFragment instance, MainView dispatcher) {
        // Assigns the MainView to transitionManager.
        instance.transitionManager = dispatcher;
    }

    public static void injectStore(SearchBrandFragment instance, NavMenuHandler store) {
        instance.menuHandler = store;
    }

    public static void injectActionCreator(SearchBrandFragment instance, SearchBrandActionCreator actionCreator) {
        instance.actionCreator = actionCreator;
    }

    /**
     * Assigns the state holder to factory.
     */
    public static void injectResultsCreator(SearchBrandFragment instance, SearchBrandStateFactory.SearchBrandStateHolder resultsCreator) {
        instance.factory = resultsCreator;
    }

    /**
     * Assigns the SchedulerPair to mySchedulers.
     */
    public static void injectTracker(SearchBrandFragment instance, SchedulerPair imageLoader) {
        instance.mySchedulers = imageLoader;
    }
}
