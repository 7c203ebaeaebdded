/*
 * Static setters that assign each dependency of an ItemSubCategoryFragment to its field. Several
 * method and parameter names differ from the field they set, so the bodies are the reliable guide.
 */
package jp.ralvebex.android.dailystyling.ui.search.category;

import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import app.selection.Selection2;
import app.recycler.NavMenuHandler;

public abstract class SearchSubCategoryInjector  {
    /**
     * Assigns the AnalyticsTracker to tracker.
     */
    public static void injectAppComponent(ItemSubCategoryFragment instance, AnalyticsTracker appComponent) {
        instance.tracker = appComponent;
    }

    /**
     * Assigns the MainView to transitionManager.
     */
    public static void injectDispatcher(ItemSubCategoryFragment instance, MainView dispatcher) {
        instance.transitionManager = dispatcher;
    }

    /**
     * Assigns the NavMenuHandler to menuHandler.
     */
    public static void injectStore(ItemSubCategoryFragment instance, NavMenuHandler store) {
        instance.menuHandler = store;
    }

    public static void injectActionCreator(ItemSubCategoryFragment instance, ItemSubCategoryActionCreator actionCreator) {
        instance.actionCreator = actionCreator;
    }

    /**
     * Assigns the view model factory to factory.
     */
    public static void injectStateHolder(ItemSubCategoryFragment instance, ItemSubCategoryViewModel.Factory stateHolder) {
        instance.factory = stateHolder;
    }

    /**
     * Assigns the Selection2 to userSettings.
     */
    public static void injectUserSettings(ItemSubCategoryFragment instance, Selection2 stateHolder) {
        instance.userSettings = stateHolder;
    }
}
