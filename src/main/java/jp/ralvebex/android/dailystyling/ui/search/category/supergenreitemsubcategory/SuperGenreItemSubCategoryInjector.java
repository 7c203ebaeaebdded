/*
 * Static setters that assign each dependency of a SuperGenreItemSubCategoryFragment to a field,
 * one per method. Names of methods and parameters often differ from the fields they fill, so the
 * assignment in each body is what counts.
 */
package jp.ralvebex.android.dailystyling.ui.search.category.supergenreitemsubcategory;

import app.di.BeaconTracker;
import androidscheduler.SchedulerPair;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import app.recycler.NavMenuHandler;

public abstract class SuperGenreItemSubCategoryInjector {
    /**
     * Assigns the AnalyticsTracker to tracker.
     */
    public static void injectAppComponent(SuperGenreItemSubCategoryFragment instance, AnalyticsTracker appComponent) {
        instance.tracker = appComponent;
    }

    /**
     * Assigns the MainView to transitionManager.
     */
    public static void injectDispatcher(SuperGenreItemSubCategoryFragment instance, MainView dispatcher) {
        instance.transitionManager = dispatcher;
    }

    /**
     * Assigns the NavMenuHandler to menuHandler.
     */
    public static void injectStore(SuperGenreItemSubCategoryFragment instance, NavMenuHandler store) {
        instance.menuHandler = store;
    }
    /**
     * Assigns the SchedulerPair to schedulers.
     */
    public static void injectTracker(SuperGenreItemSubCategoryFragment instance, SchedulerPair imageLoader) {
        instance.schedulers = imageLoader;
    }

    public static void injectActionCreator(SuperGenreItemSubCategoryFragment instance, SuperGenreItemSubCategoryActionCreator actionCreator) {
        instance.actionCreator = actionCreator;
    }

    /**
     * Assigns the view model factory to factory.
     */
    public static void injectStateHolder(SuperGenreItemSubCategoryFragment instance, SuperGenreItemSubCategoryViewModel.SuperGenreItemSubCategoryViewModelFactory stateHolder) {
        instance.factory = stateHolder;
    }

    /**
     * Assigns the BeaconTracker to navigator.
     */
    public static void injectNavigator(SuperGenreItemSubCategoryFragment instance, BeaconTracker store) {
        instance.navigator = store;
    }
}
