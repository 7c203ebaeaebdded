/*
 * Static setters that assign each dependency of a KeywordSearchFragment to a field.
 * KeywordSearchComponent calls all six during injection. Names of methods and parameters often
 * differ from the fields they fill.
 */
package jp.ralvebex.android.dailystyling.ui.search.keyword;

import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import app.selection.Selection2;
import app.recycler.NavMenuHandler;

public abstract class KeywordSearchInjector {
    /**
     * Assigns the AnalyticsTracker to tracker.
     */
    public static void injectAppComponent(KeywordSearchFragment instance, AnalyticsTracker appComponent) {
        instance.tracker = appComponent;
    }

    /**
     * Assigns the MainView to transitionManager.
     */
    public static void injectDispatcher(KeywordSearchFragment instance, MainView dispatcher) {
        instance.transitionManager = dispatcher;
    }

    /**
     * Assigns the NavMenuHandler to menuHandler.
     */
    public static void injectStore(KeywordSearchFragment instance, NavMenuHandler store) {
        instance.menuHandler = store;
    }

    public static void injectActionCreator(KeywordSearchFragment instance, KeywordSearchActionCreator actionCreator) {
        instance.actionCreator = actionCreator;
    }

    /**
     * Assigns the view model factory to factory.
     */
    public static void injectResultsCreator(KeywordSearchFragment instance, KeywordSearchViewModel.ViewModelFactory resultsCreator) {
        instance.factory = resultsCreator;
    }

    /**
     * Assigns the Selection2 to abTestConfig.
     */
    public static void injectStateHolder(KeywordSearchFragment instance, Selection2 stateHolder) {
        instance.abTestConfig = stateHolder;
    }
}
