/*
 * Provides static setters that each write one dependency into a single BrandDetailFragment field,
 * with no checks or side effects; BrandComponent calls them in a fixed order during injection.
 */
package jp.ralvebex.android.dailystyling.ui.brand;

import account.AccountSession;

import app.di.BeaconTracker;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor;

import app.master2.MasterRepository;

import app.recycler.NavMenuHandler;

public abstract class BrandInjector {
    /**
     * The AccountSession is stored in accountRepository.
     */
    public static void injectSession(BrandDetailFragment instance, AccountSession session) {
        instance.accountRepository = session;
    }
    public static void injectBrandActionCreator(BrandDetailFragment instance, BrandActionCreator brandActionCreator) {
        instance.actionCreator = brandActionCreator;
    }

    public static void injectMessenger(BrandDetailFragment instance, BeaconTracker messenger) {
        instance.beaconTracker = messenger;
    }

    /**
     * The ViewModel factory is stored in the field factory.
     */
    public static void injectBrandStores(BrandDetailFragment instance, BrandViewModel.Factory stores) {
        instance.factory = stores;
    }

    /**
     * The FavoriteActionProcessor is stored in favoriteActionCreator.
     */
    public static void injectFavoriteActionCreator(BrandDetailFragment instance, FavoriteActionProcessor favoriteActionCreator) {
        instance.favoriteActionCreator = favoriteActionCreator;
    }

    /**
     * Stores a MasterRepository in masterRepository; BrandComponent passes
     * module.getMasterRepository() here.
     */
    public static void injectDispatcher(BrandDetailFragment instance, MasterRepository dispatcher) {
        instance.masterRepository = dispatcher;
    }

    /**
     * The NavMenuHandler goes into menuItemHandler, not into tracker.
     */
    public static void injectTracker(BrandDetailFragment instance, NavMenuHandler tracker) {
        instance.menuItemHandler = tracker;
    }

    /**
     * The AnalyticsTracker goes into the field tracker, separate from the menu handler.
     */
    public static void injectAppConfig(BrandDetailFragment instance, AnalyticsTracker config) {
        instance.tracker = config;
    }

    /**
     * The MainView is stored in transition.
     */
    public static void injectResources(BrandDetailFragment instance, MainView resources) {
        instance.transition = resources;
    }
}
