/*
 * Static setters that assign each dependency of a SearchStaffFragment to the field of the same
 * name, one field per method. No method checks its argument for null, so any null check must
 * happen in the caller.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff;

import app.injection.MainView;
import account.AccountSession;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor;

public abstract class SearchStaffInjector {
    /**
     * Assigns the AnalyticsTracker to tracker.
     */
    public static void injectTracker(SearchStaffFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    /**
     * Assigns the MainView to transitionManager.
     */
    public static void injectTransitionManager(SearchStaffFragment instance, MainView transitionManager) {
        instance.transitionManager = transitionManager;
    }

    /**
     * Assigns the account session, which the fragment holds as accountRepository.
     */
    public static void injectAccountRepository(SearchStaffFragment instance, AccountSession accountRepository) {
        instance.accountRepository = accountRepository;
    }

    /**
     * Assigns the FavoriteActionProcessor to favoriteActionCreator.
     */
    public static void injectFavoriteActionCreator(SearchStaffFragment instance, FavoriteActionProcessor favoriteActionCreator) {
        instance.favoriteActionCreator = favoriteActionCreator;
    }

    public static void injectActionCreator(SearchStaffFragment instance, SearchStaffActionCreator actionCreator) {
        instance.actionCreator = actionCreator;
    }

    /**
     * Assigns the StaffSearchViewModelFactory to viewModelFactory.
     */
    public static void injectViewModelFactory(SearchStaffFragment instance, StaffSearchViewModel.StaffSearchViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
