/*
 * Hands each dependency built by StaffStylingDetailComponent to a StaffStylingDetailFragment, one
 * fragment field per static method, with no checks and no return value. A later call replaces what
 * an earlier one stored. Several method and parameter names differ from the field they fill, so go
 * by the assignment.
 */
package jp.ralvebex.android.dailystyling.ui.staffstylingdetail;

import app.di.BeaconTracker;
import app.di.WebViewNavigator;

import app.master2.MasterRepository;

import app.injection.MainView;

import account.AccountSession;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailActionCreator;

import androidscheduler.SchedulerPair;

import app.recycler.NavMenuHandler;

public abstract class StaffStylingDetailFragment_MembersInjector {
  public static void injectRepository(StaffStylingDetailFragment fragment, AccountSession repository) {
    fragment.accountRepository = repository;
  }

  public static void injectActionCreator(StaffStylingDetailFragment fragment,
      StaffStylingDetailActionCreator actionCreator) {
    fragment.actionCreator = actionCreator;
  }

  /**
   * The component passes appModule.getBeaconTracker() here, and it lands in the beaconTracker
   * field.
   */
  public static void injectDispatcher(StaffStylingDetailFragment fragment, BeaconTracker dispatcher) {
    fragment.beaconTracker = dispatcher;
  }

  public static void injectStoreHolder(StaffStylingDetailFragment fragment,
      StaffStylingDetailViewModel.Factory storeHolder) {
    fragment.factory = storeHolder;
  }

  /**
   * The SchedulerPair goes into the imageLoader field; the component passes getSchedulerPair here.
   */
  public static void injectGateway(StaffStylingDetailFragment fragment, SchedulerPair gateway) {
    fragment.imageLoader = gateway;
  }

  public static void injectDataProvider(StaffStylingDetailFragment fragment, NavMenuHandler dataProvider) {
    fragment.menuItemHandler = dataProvider;
  }

  public static void injectPreferences(StaffStylingDetailFragment fragment, MasterRepository preferences) {
    fragment.masterRepository = preferences;
  }

  public static void injectNavigator(StaffStylingDetailFragment fragment, WebViewNavigator navigator) {
    fragment.staffBoardTracker = navigator;
  }

  public static void injectAppState(StaffStylingDetailFragment fragment, AnalyticsTracker appState) {
    fragment.tracker = appState;
  }

  /**
   * Writes the MainView into transitionManager. The component calls this first, passing its
   * presenter.
   */
  public static void injectSchedulers(StaffStylingDetailFragment fragment, MainView schedulers) {
    fragment.transitionManager = schedulers;
  }
}
