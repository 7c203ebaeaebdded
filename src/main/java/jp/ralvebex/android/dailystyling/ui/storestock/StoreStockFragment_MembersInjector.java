/*
 * Receives each dependency from StoreStockComponent's injection in a fixed order and copies it
 * straight into one StoreStockFragment field, returning nothing. Each call just overwrites its
 * field. Injecting the same fragment twice therefore swaps in the second set of objects.
 */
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
 * this package. No null check is made here. The store field and the store inside the factory are
 * different instances from the component.
 */
public abstract class StoreStockFragment_MembersInjector {
  public static void injectAccountRepository(StoreStockFragment fragment, AccountSession accountRepository) {
    fragment.accountRepository = accountRepository;
  }

  public static void injectActionCreator(StoreStockFragment fragment, StoreStockActionCreator actionCreator) {
    fragment.actionCreator = actionCreator;
  }

  public static void injectBeaconTracker(StoreStockFragment fragment, BeaconTracker beaconTracker) {
    fragment.beaconTracker = beaconTracker;
  }

  public static void injectFactory(StoreStockFragment fragment, StoreStockViewModel.Factory factory) {
    fragment.factory = factory;
  }

  public static void injectMenuItemHandler(StoreStockFragment fragment, NavMenuHandler menuItemHandler) {
    fragment.menuItemHandler = menuItemHandler;
  }

  /**
   * The MasterRepository goes into the fragment's preferences field.
   */
  public static void injectPreferences(StoreStockFragment fragment, MasterRepository preferences) {
    fragment.preferences = preferences;
  }

  public static void injectStore(StoreStockFragment fragment, StoreStockStore store) {
    fragment.store = store;
  }

  public static void injectTracker(StoreStockFragment fragment, AnalyticsTracker tracker) {
    fragment.tracker = tracker;
  }

  /**
   * The SchedulerPair lands in mySchedulers; the component passes getSchedulerPair here.
   */
  public static void injectMySchedulers(StoreStockFragment fragment, SchedulerPair mySchedulers) {
    fragment.mySchedulers = mySchedulers;
  }

  /**
   * Accepts an AppNavigator for transitionManager. The component passes its presenter here, so
   * that value must be assignable to AppNavigator.
   */
  public static void injectTransitionManager(StoreStockFragment fragment, AppNavigator transitionManager) {
    fragment.transitionManager = transitionManager;
  }
}
