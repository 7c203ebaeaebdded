package jp.ralvebex.android.dailystyling.ui.stylingsummarylist;

import app.injection.AppNavigator;
import account.AccountSession;

import app.injection.MainView;

import app.recycler.NavMenuHandler;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor;

/**
 * Static setters, one DaldaTecListFragment field each. The component calls all seven. Go by
 * the field in the body: injectApiService stores a MainView in transitionManager, and
 * injectSummaryActionCreator stores a NavMenuHandler in menuItemHandler.
 */
public abstract class DaldaTecListFragmentInjector {

    public static void injectSharedStore(DaldaTecListFragment instance, AccountSession accountRepository) {
        instance.accountRepository = accountRepository;
    }
    public static void injectActionCreator(DaldaTecListFragment instance, DaldaTecListActionCreator actionCreator) {
        instance.actionCreator = actionCreator;
    }

    /**
     * Receives a factory built anew on each injection, so fragment instances never share a list
     * store.
     */
    public static void injectViewModelFactory(DaldaTecListFragment instance, DaldaTecListViewModel.ViewModelFactory factory) {
        instance.factory = factory;
    }

    public static void injectFavoriteStore(DaldaTecListFragment instance, FavoriteActionProcessor favoriteActionCreator) {
        instance.favoriteActionCreator = favoriteActionCreator;
    }

    public static void injectSummaryActionCreator(DaldaTecListFragment instance, NavMenuHandler menuItemHandler) {
        instance.menuItemHandler = menuItemHandler;
    }

    public static void injectAppContext(DaldaTecListFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    public static void injectApiService(DaldaTecListFragment instance, AppNavigator transitionManager) {
        instance.transitionManager = transitionManager;
    }
}
