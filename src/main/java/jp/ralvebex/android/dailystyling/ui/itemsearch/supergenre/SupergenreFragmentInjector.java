/*
 * Static setters that each write one dependency straight into a field of a
 * SuperGenreItemSearchListFragment, so those fields must stay reachable from this package. No
 * method checks its argument, so a null is stored as given. Each method touches a different field,
 * so they can be called in any order, and calling one twice keeps only the last value.
 */
package jp.ralvebex.android.dailystyling.ui.itemsearch.supergenre;

import account.AccountSession;

import app.di.BeaconTracker;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.flux.FilterActionCreator.FilterActionCreatorFactory;

import app.master2.MasterRepository;

import app.recycler.NavMenuHandler;

import androidscheduler.SchedulerPair;

public abstract class SupergenreFragmentInjector {
    public static void injectAccountRepository(SuperGenreItemSearchListFragment instance, AccountSession accountRepository) {
        instance.accountRepository = accountRepository;
    }

    /**
     * The parameter is typed SuperGenreSearchStore.SearchFactory, so only that type can be stored
     * in actionCreatorFactory through this setter.
     */
    public static void injectActionCreatorFactory(SuperGenreItemSearchListFragment instance, SuperGenreSearchStore.SearchFactory actionCreatorFactory) {
        instance.actionCreatorFactory = actionCreatorFactory;
    }

    public static void injectBeaconTracker(SuperGenreItemSearchListFragment instance, BeaconTracker beaconTracker) {
        instance.beaconTracker = beaconTracker;
    }

    public static void injectFilterActionCreatorFactory(SuperGenreItemSearchListFragment instance, FilterActionCreatorFactory filterActionCreatorFactory) {
        instance.filterActionCreatorFactory = filterActionCreatorFactory;
    }

    public static void injectMasterRepository(SuperGenreItemSearchListFragment instance, MasterRepository masterRepository) {
        instance.masterRepository = masterRepository;
    }

    public static void injectMenuItemHandler(SuperGenreItemSearchListFragment instance, NavMenuHandler menuItemHandler) {
        instance.menuItemHandler = menuItemHandler;
    }

    /**
     * Only the reference is stored, so the fragment sees the same SchedulerPair object the caller
     * passed in.
     */
    public static void injectMySchedulers(SuperGenreItemSearchListFragment instance, SchedulerPair mySchedulers) {
        instance.mySchedulers = mySchedulers;
    }

    public static void injectTracker(SuperGenreItemSearchListFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    public static void injectTransitionManager(SuperGenreItemSearchListFragment instance, MainView transitionManager) {
        instance.transitionManager = transitionManager;
    }
}
