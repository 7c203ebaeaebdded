package jp.ralvebex.android.dailystyling.ui.storestock;

import androidscheduler.SchedulerPair;
import app.injection.AppNavigator;
import app.di.BeaconTracker;

import app.master2.MasterRepository;

import app.injection.MainView;

import account.AccountSession;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

import app.recycler.NavMenuHandler;

/**
 * Static setters that write the fragment's fields directly, so those fields must be visible within
 * this package. No null check is made here. Store and storeHolder receive different store
 * instances from the component.
 */
public abstract class StoreStockFragment_MembersInjector {
  public static void injectRepository(StoreStockFragment fragment, AccountSession repository) {
    fragment.accountRepository = repository;
  }

  public static void injectStockHelper(StoreStockFragment fragment, StoreStockActionCreator stockHelper) {
    fragment.actionCreator = stockHelper;
  }

  public static void injectDispatcher(StoreStockFragment fragment, BeaconTracker dispatcher) {
    fragment.beaconTracker = dispatcher;
  }

  public static void injectStoreHolder(StoreStockFragment fragment, StoreStockViewModel.Factory storeHolder) {
    fragment.factory = storeHolder;
  }

  public static void injectDataProvider(StoreStockFragment fragment, NavMenuHandler dataProvider) {
    fragment.menuItemHandler = dataProvider;
  }

  public static void injectPreferences(StoreStockFragment fragment, MasterRepository preferences) {
    fragment.preferences = preferences;
  }

  public static void injectStore(StoreStockFragment fragment, StoreStockStore store) {
    fragment.store = store;
  }

  public static void injectAppState(StoreStockFragment fragment, AnalyticsTracker appState) {
    fragment.tracker = appState;
  }

  public static void injectMysSchedulers(StoreStockFragment fragment, SchedulerPair mysSchedulers) {
    fragment.mysSchedulers = mysSchedulers;
  }

  public static void injectSchedulers(StoreStockFragment fragment, AppNavigator schedulers) {
    fragment.transitionManager = schedulers;
  }
}
