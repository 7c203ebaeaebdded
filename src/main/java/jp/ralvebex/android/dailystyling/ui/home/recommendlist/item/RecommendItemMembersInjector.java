/*
 * Static helpers, each of which writes one dependency into a package-visible field of
 * RecommendItemListFragment and does no checking of its own; RecommendItemComponent calls all
 * seven while injecting. The field that each one sets is fixed by its body and often has a
 * different name from the method, for example injectHistoryStore sets accountRepository.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.item;

import account.AccountSession;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import app.recycler.NavMenuHandler;
import app.di.BeaconTracker;

public abstract class RecommendItemMembersInjector {

    public static void injectHistoryStore(RecommendItemListFragment recommendItemListFragment, AccountSession accountSession) {
        // Stores the argument as given, null included; null checks happen in the caller before
        // this runs.
        recommendItemListFragment.accountRepository = accountSession;
    }

    public static void injectFavoriteStore(RecommendItemListFragment recommendItemListFragment, BeaconTracker beaconTracker) {
        // The BeaconTracker ends up in the field named imageLoader.
        recommendItemListFragment.imageLoader = beaconTracker;
    }

    public static void injectRecommendItemListStore(RecommendItemListFragment recommendItemListFragment, RecommendItemViewModel.RecommendItemViewModelFactory recommendItemViewModelFactory) {
        // The fragment keeps this factory, which holds the store and the action creator built for
        // it.
        recommendItemListFragment.factory = recommendItemViewModelFactory;
    }

    public static void injectPointRangeProvider(RecommendItemListFragment recommendItemListFragment, NavMenuHandler navMenuHandler) {
        // The NavMenuHandler is stored in menuHandler.
        recommendItemListFragment.menuHandler = navMenuHandler;
    }

    public static void injectRecommendItemStore(RecommendItemListFragment recommendItemListFragment, RecommendItemStore recommendItemStore) {
        recommendItemListFragment.recommendItemStore = recommendItemStore;
    }

    public static void injectAppState(RecommendItemListFragment recommendItemListFragment, AnalyticsTracker analyticsTracker) {
        // The AnalyticsTracker is stored in tracker.
        recommendItemListFragment.tracker = analyticsTracker;
    }

    public static void injectUserState(RecommendItemListFragment recommendItemListFragment, MainView mainView) {
        // The MainView is stored in transitionManager.
        recommendItemListFragment.transitionManager = mainView;
    }
}
