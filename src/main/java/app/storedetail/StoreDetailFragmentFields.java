/*
 * Static setters that write dependencies straight into a store detail fragment's fields;
 * StoreDetailComponent's injection calls each of them once per inject. None of them checks for
 * null, so a null argument is stored as is. The fields are assigned directly, so they must stay
 * visible to this package.
 */
package app.storedetail;

import account.AccountSession;

import androidscheduler.SchedulerPair;

import app.injection.MainView;

import app.recycler.NavMenuHandler;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

import jp.ralvebex.android.dailystyling.ui.storedetail.StoreDetailStore;

public abstract class StoreDetailFragmentFields {
    public static void setTracker(StoreDetailFragment storeDetailFragment, AnalyticsTracker tracker) {
        storeDetailFragment.tracker = tracker;
    }

    public static void setMenuHandler(StoreDetailFragment storeDetailFragment, NavMenuHandler menuHandler) {
        storeDetailFragment.menuHandler = menuHandler;
    }

    public static void setSchedulers(StoreDetailFragment storeDetailFragment, SchedulerPair schedulers) {
        storeDetailFragment.schedulers = schedulers;
    }

    /**
     * Stores whatever MainView the injector passes, which is the app component's presenter.
     */
    public static void setTransitionManager(StoreDetailFragment storeDetailFragment, MainView transitionManager) {
        storeDetailFragment.transitionManager = transitionManager;
    }

    public static void setStore(StoreDetailFragment storeDetailFragment, StoreDetailStore storeDetailStore) {
        storeDetailFragment.store = storeDetailStore;
    }

    public static void setAccountRepository(StoreDetailFragment storeDetailFragment, AccountSession accountRepository) {
        storeDetailFragment.accountRepository = accountRepository;
    }

    /**
     * The field is named actionCreator, but the value is a StoreFavoriteController.
     */
    public static void setActionCreator(StoreDetailFragment storeDetailFragment, StoreFavoriteController actionCreator) {
        storeDetailFragment.actionCreator = actionCreator;
    }
}
