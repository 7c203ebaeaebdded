/*
 * Static setters that assign each dependency of an ItemCategoryFragment to the field of the
 * matching name. There is one method per field, and no method checks its argument for null.
 */
package jp.ralvebex.android.dailystyling.ui.search.category;

import app.injection.MainView;
import account.AccountSession;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import app.selection.Selection2;
import app.recycler.NavMenuHandler;

public abstract class SearchCategoryInjector {
    public static void injectTracker(ItemCategoryFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    public static void injectTransitionManager(ItemCategoryFragment instance, MainView transitionManager) {
        instance.transitionManager = transitionManager;
    }

    public static void injectMenuHandler(ItemCategoryFragment instance, NavMenuHandler menuHandler) {
        instance.menuHandler = menuHandler;
    }

    public static void injectActionCreator(ItemCategoryFragment instance, ItemCategoryActionCreator actionCreator) {
        instance.actionCreator = actionCreator;
    }

    /**
     * The Selection2 goes into stateHolder, a field of the same type that other search fragments
     * store under different names.
     */
    public static void injectStateHolder(ItemCategoryFragment instance, Selection2 stateHolder) {
        instance.stateHolder = stateHolder;
    }

    /**
     * Assigns the account session, used by the fragment as accountRepository.
     */
    public static void injectAccountRepository(ItemCategoryFragment instance, AccountSession accountRepository) {
        instance.accountRepository = accountRepository;
    }

    /**
     * Assigns the ItemCategoryViewModel.Factory to viewModelFactory.
     */
    public static void injectViewModelFactory(ItemCategoryFragment instance, ItemCategoryViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
