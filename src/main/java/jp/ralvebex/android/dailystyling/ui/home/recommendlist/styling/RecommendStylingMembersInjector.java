/*
 * Sets each of RecommendStylingListFragment's eight injected fields from an argument and does
 * nothing more. RecommendStylingComponent calls every setter once per inject, with values it has
 * already checked for null, so these methods can assume non-null input only through that caller.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.styling;

import app.injection.AppNavigator;
import account.AccountSession;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.CommonFavoriteStaffStylingActionCreator;
import app.recycler.NavMenuHandler;
import app.di.BeaconTracker;

/**
 * Static setters that assign RecommendStylingListFragment fields directly; the fields must stay
 * visible in this package.
 */
public abstract class RecommendStylingMembersInjector {

    public static void injectAccountRepository(RecommendStylingListFragment recommendStylingListFragment, AccountSession accountRepository) {
        // The AccountSession is stored in accountRepository.
        recommendStylingListFragment.accountRepository = accountRepository;
    }

    public static void injectBeaconTracker(RecommendStylingListFragment recommendStylingListFragment, BeaconTracker beaconTracker) {
        // Keeps the BeaconTracker, which only this fragment of the recommend lists receives.
        recommendStylingListFragment.beaconTracker = beaconTracker;
    }

    public static void injectFactory(RecommendStylingListFragment recommendStylingListFragment, RecommendStylingViewModel.RecommendStylingViewModelFactory recommendStylingViewModelFactory) {
        // The factory holds the styling store and the favorite store that the fragment's view
        // models read.
        recommendStylingListFragment.factory = recommendStylingViewModelFactory;
    }

    public static void injectCommonFavoriteStaffStylingActionCreator(RecommendStylingListFragment recommendStylingListFragment, CommonFavoriteStaffStylingActionCreator commonFavoriteStaffStylingActionCreator) {
        // The parameter type says CommonFavoriteStaffStylingActionCreator; the field is named
        // favoriteStaffStylingActionCreator.
        recommendStylingListFragment.favoriteStaffStylingActionCreator = commonFavoriteStaffStylingActionCreator;
    }

    public static void injectMenuHandler(RecommendStylingListFragment recommendStylingListFragment, NavMenuHandler menuHandler) {
        // The NavMenuHandler is built new for each fragment.
        recommendStylingListFragment.menuHandler = menuHandler;
    }

    public static void injectRecommendStylingActionCreator(RecommendStylingListFragment recommendStylingListFragment, RecommendStylingActionCreator recommendStylingActionCreator) {
        // Keeps the action creator that shares its fragment hash with the stores inside the
        // factory.
        recommendStylingListFragment.recommendStylingActionCreator = recommendStylingActionCreator;
    }

    public static void injectTracker(RecommendStylingListFragment recommendStylingListFragment, AnalyticsTracker tracker) {
        // The AnalyticsTracker goes into tracker.
        recommendStylingListFragment.tracker = tracker;
    }

    public static void injectTransitionManager(RecommendStylingListFragment recommendStylingListFragment, AppNavigator transitionManager) {
        // Takes an AppNavigator; the component passes appComponent.getPresenter() here, which the
        // other recommend injectors take as a MainView.
        recommendStylingListFragment.transitionManager = transitionManager;
    }
}
