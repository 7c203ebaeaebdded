package app.storedetail;

import account.AccountSession;

import androidscheduler.SchedulerPair;

import app.injection.MainView;

import app.recycler.NavMenuHandler;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

import jp.ralvebex.android.dailystyling.ui.storedetail.StoreDetailStore;

/**
 * Writes fragment fields directly, so those fields must stay visible to package app.storedetail.
 */
public abstract class StoreDetailFragmentFields {
    /**
     * Setter names differ from the fields they write: this one writes tracker, and setLogger
     * writes navMenuHandler.
     */
    public static void setAppComponent(StoreDetailFragment storeDetailFragment, AnalyticsTracker analyticsTracker) {
        storeDetailFragment.tracker = analyticsTracker;
    }

    public static void setLogger(StoreDetailFragment storeDetailFragment, NavMenuHandler navMenuHandler) {
        storeDetailFragment.menuHandler = navMenuHandler;
    }

    public static void setSettings(StoreDetailFragment storeDetailFragment, SchedulerPair schedulerPair) {
        storeDetailFragment.schedulers = schedulerPair;
    }

    /**
     * MainView is stored as transitionManager.
     */
    public static void setSession(StoreDetailFragment storeDetailFragment, MainView mainView) {
        storeDetailFragment.transitionManager = mainView;
    }

    public static void setStore(StoreDetailFragment storeDetailFragment, StoreDetailStore storeDetailStore) {
        storeDetailFragment.store = storeDetailStore;
    }

    public static void setTracker(StoreDetailFragment storeDetailFragment, AccountSession accountSession) {
        storeDetailFragment.accountRepository = accountSession;
    }

    /**
     * The controller is stored as actionCreator.
     */
    public static void setViewModel(StoreDetailFragment storeDetailFragment, StoreFavoriteController storeFavoriteController) {
        storeDetailFragment.actionCreator = storeFavoriteController;
    }
}
