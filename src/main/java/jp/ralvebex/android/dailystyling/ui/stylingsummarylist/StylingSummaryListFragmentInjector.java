/*
 * Static setters that write the styling summary list fragment's injected fields directly, one
 * field per method. StylingSummaryListComponentFactory calls each of them once from
 * injectFragment. They touch no other state and do not check for null.
 */
package jp.ralvebex.android.dailystyling.ui.stylingsummarylist;

import app.injection.AppNavigator;
import account.AccountSession;

import app.injection.MainView;

import app.recycler.NavMenuHandler;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor;

public abstract class StylingSummaryListFragmentInjector {

    public static void injectSharedStore(StylingSummaryListFragment instance, AccountSession accountRepository) {
        instance.accountRepository = accountRepository;
    }
    public static void injectActionCreator(StylingSummaryListFragment instance, StylingSummaryListActionCreator actionCreator) {
        instance.actionCreator = actionCreator;
    }

    /**
     * The fragment's lazy viewModel reads the factory set here, so this must run before the view
     * model is first accessed.
     */
    public static void injectViewModelFactory(StylingSummaryListFragment instance, StylingSummaryListViewModel.ViewModelFactory factory) {
        instance.factory = factory;
    }

    public static void injectFavoriteStore(StylingSummaryListFragment instance, FavoriteActionProcessor favoriteActionCreator) {
        instance.favoriteActionCreator = favoriteActionCreator;
    }

    public static void injectSummaryActionCreator(StylingSummaryListFragment instance, NavMenuHandler menuItemHandler) {
        instance.menuItemHandler = menuItemHandler;
    }

    public static void injectAppContext(StylingSummaryListFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    /**
     * Sets the navigator the fragment uses when a summary is tapped.
     */
    public static void injectApiService(StylingSummaryListFragment instance, AppNavigator transitionManager) {
        instance.transitionManager = transitionManager;
    }
}
