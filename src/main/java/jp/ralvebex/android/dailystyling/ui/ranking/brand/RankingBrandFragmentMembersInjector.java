/*
 * Static setters that copy each dependency built by the brand ranking component into the matching
 * RankingBrandFragment field, one setter per field.
 */
package jp.ralvebex.android.dailystyling.ui.ranking.brand;

import account.AccountSession;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

import app.recycler.NavMenuHandler;

import app.master2.MasterRepository;

import app.di.BeaconTracker;

public abstract class RankingBrandFragmentMembersInjector {
    /**
     * No setter checks for null, and a later accept call overwrites the field.
     */
    public static void injectAnalyticsTracker(RankingBrandFragment instance,
            AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    /**
     * The handler arrives newly built per injection rather than from an AppComponent getter.
     */
    public static void injectMenuItemHandler(RankingBrandFragment instance,
            NavMenuHandler menuItemHandler) {
        instance.menuItemHandler = menuItemHandler;
    }

    public static void injectBeaconTracker(RankingBrandFragment instance,
            BeaconTracker beaconTracker) {
        instance.beaconTracker = beaconTracker;
    }

    public static void injectTransitionManager(RankingBrandFragment instance,
            MainView transitionManager) {
        instance.transitionManager = transitionManager;
    }

    /**
     * The action creator and the view-model factory's store are separate objects built from the
     * same brand id.
     */
    public static void injectRankingBrandActionCreator(RankingBrandFragment instance,
            RankingBrandActionCreator rankingBrandActionCreator) {
        instance.rankingBrandActionCreator = rankingBrandActionCreator;
    }

    public static void injectViewModelFactory(RankingBrandFragment instance,
            RankingBrandViewModel.RankingBrandViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectMasterRepository(RankingBrandFragment instance,
            MasterRepository masterRepository) {
        instance.masterRepository = masterRepository;
    }

    /**
     * Receives what getAccountRepository() returns; the view-model factory gets the same getter's
     * result through a separate call.
     */
    public static void injectAccountRepository(RankingBrandFragment instance,
            AccountSession accountRepository) {
        instance.accountRepository = accountRepository;
    }
}
