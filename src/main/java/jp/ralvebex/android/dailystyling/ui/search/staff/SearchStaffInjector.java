package jp.ralvebex.android.dailystyling.ui.search.staff;

import app.injection.MainView;
import account.AccountSession;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor;

/**
 * Static setters for SearchStaffFragment. Arguments are assigned as given, without checks, so a
 * null passed here is stored.
 */
public abstract class SearchStaffInjector {
    public static void injectAppComponent(SearchStaffFragment instance, AnalyticsTracker appComponent) {
        instance.tracker = appComponent;
    }

    public static void injectDispatcher(SearchStaffFragment instance, MainView dispatcher) {
        instance.transitionManager = dispatcher;
    }

    /**
     * The parameter is named store but sets accountSession with an AccountSession.
     */
    public static void injectStore(SearchStaffFragment instance, AccountSession store) {
        instance.accountRepository = store;
    }

    /**
     * Fills favoriteActionProcessor. The parameter name favoriteStore does not match the field.
     */
    public static void injectFavoriteStore(SearchStaffFragment instance, FavoriteActionProcessor favoriteStore) {
        instance.favoriteActionCreator = favoriteStore;
    }

    public static void injectActionCreator(SearchStaffFragment instance, SearchStaffActionCreator actionCreator) {
        instance.actionCreator = actionCreator;
    }

    public static void injectResultsCreator(SearchStaffFragment instance, StaffSearchViewModel.StaffSearchViewModelFactory resultsCreator) {
        instance.viewModelFactory = resultsCreator;
    }
}
