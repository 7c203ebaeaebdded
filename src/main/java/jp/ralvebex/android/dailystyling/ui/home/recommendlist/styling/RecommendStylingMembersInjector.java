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
 * visible in this package, and several method names differ from the fields they fill.
 */
public abstract class RecommendStylingMembersInjector {

    /**
     * Fills eventLogger with the AccountSession from appComponent.getAccountRepository().
     */
    public static void injectHistoryStore(RecommendStylingListFragment recommendStylingListFragment, AccountSession accountSession) {
        recommendStylingListFragment.eventLogger = accountSession;
    }

    /**
     * Fills recommendListHelper with the BeaconTracker from appComponent.getNavigator().
     */
    public static void injectFavoriteStore(RecommendStylingListFragment recommendStylingListFragment, BeaconTracker beaconTracker) {
        recommendStylingListFragment.recommendListHelper = beaconTracker;
    }

    public static void injectRecommendStylingListStore(RecommendStylingListFragment recommendStylingListFragment, RecommendStylingViewModel.RecommendStylingViewModelFactory recommendStylingViewModelFactory) {
        recommendStylingListFragment.factory = recommendStylingViewModelFactory;
    }

    /**
     * Separate from recommendStylingActionCreator; both action creators are injected into the same
     * fragment.
     */
    public static void injectCommonFavoriteStaffStylingActionCreator(RecommendStylingListFragment recommendStylingListFragment, CommonFavoriteStaffStylingActionCreator commonFavoriteStaffStylingActionCreator) {
        recommendStylingListFragment.favoriteStaffStylingActionCreator = commonFavoriteStaffStylingActionCreator;
    }

    public static void injectPointRangeProvider(RecommendStylingListFragment recommendStylingListFragment, NavMenuHandler navMenuHandler) {
        recommendStylingListFragment.menuHandler = navMenuHandler;
    }

    public static void injectRecommendStylingActionCreator(RecommendStylingListFragment recommendStylingListFragment, RecommendStylingActionCreator recommendStylingActionCreator) {
        recommendStylingListFragment.recommendStylingActionCreator = recommendStylingActionCreator;
    }

    public static void injectAppState(RecommendStylingListFragment recommendStylingListFragment, AnalyticsTracker analyticsTracker) {
        recommendStylingListFragment.tracker = analyticsTracker;
    }

    /**
     * Stores the presenter in transitionManager.
     */
    public static void injectUserState(RecommendStylingListFragment recommendStylingListFragment, AppNavigator mainView) {
        recommendStylingListFragment.transitionManager = mainView;
    }
}
