package jp.ralvebex.android.dailystyling.ui.search.category;

import app.injection.MainView;
import account.AccountSession;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import app.selection.Selection2;
import app.recycler.NavMenuHandler;

/**
 * Static setters that assign fields of ItemCategoryFragment directly. They take no copy and make
 * no null check, so the caller decides what is stored.
 */
public abstract class SearchCategoryInjector {
    public static void injectAppComponent(ItemCategoryFragment instance, AnalyticsTracker appComponent) {
        instance.tracker = appComponent;
    }

    public static void injectDispatcher(ItemCategoryFragment instance, MainView dispatcher) {
        instance.transitionManager = dispatcher;
    }

    public static void injectStore(ItemCategoryFragment instance, NavMenuHandler store) {
        instance.menuHandler = store;
    }

    public static void injectActionCreator(ItemCategoryFragment instance, ItemCategoryActionCreator actionCreator) {
        instance.actionCreator = actionCreator;
    }

    public static void injectStateHolder(ItemCategoryFragment instance, Selection2 stateHolder) {
        instance.stateHolder = stateHolder;
    }

    /**
     * Despite the parameter name store, this fills stateProvider with an AccountSession.
     */
    public static void injectStateProvider(ItemCategoryFragment instance, AccountSession store) {
        instance.stateProvider = store;
    }

    /**
     * The parameter is named stateHolder but sets viewModelFactory, not the stateHolder field.
     */
    public static void injectViewModelFactory(ItemCategoryFragment instance, ItemCategoryViewModel.Factory stateHolder) {
        instance.viewModelFactory = stateHolder;
    }
}
