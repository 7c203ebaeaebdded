/*
 * Static setters that PostHistoryComponentFactory uses to put each injected value into the
 * PostHistoryTabsFragment field of the same name, in whatever order the caller chooses. No setter
 * checks for null or refuses a second write, so the values are only as non-null as the component's
 * own checks make them.
 */
package posthistory;

import app.injection.AppNavigator;
import app.recycler.NavMenuHandler;

import account.AccountSession;

import androidscheduler.SchedulerPair;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.qa.posthistory.QaPostHistoryTabsActionCreator;
import jp.ralvebex.android.dailystyling.ui.qa.posthistory.QaPostHistoryTabsStore;

/**
 * Each setter writes one fragment field.
 */
public abstract class PostHistoryFieldInjector {
  @SuppressWarnings("all")
  public static void setAccountRepository(
      PostHistoryTabsFragment instance, AccountSession accountRepository) {
    // The component passes the AppComponent's account repository here, and this setter takes it as
    // an AccountSession.
    instance.accountRepository = accountRepository;
  }

  @SuppressWarnings("all")
  public static void setActionCreator(
      PostHistoryTabsFragment instance, QaPostHistoryTabsActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  @SuppressWarnings("all")
  public static void setMenuHandler(
      PostHistoryTabsFragment instance, NavMenuHandler menuHandler) {
    // setBackNavigator and setMenuHandler target different fields, backNavigator and menuHandler.
    instance.menuHandler = menuHandler;
  }

  @SuppressWarnings("all")
  public static void setBackNavigator(PostHistoryTabsFragment instance, NavMenuHandler backNavigator) {
    instance.backNavigator = backNavigator;
  }

  @SuppressWarnings("all")
  public static void setMySchedulers(PostHistoryTabsFragment instance, SchedulerPair mySchedulers) {
    // The fragment receives the same SchedulerPair that the component also hands to the action
    // creator.
    instance.mySchedulers = mySchedulers;
  }

  @SuppressWarnings("all")
  public static void setStore(PostHistoryTabsFragment instance, QaPostHistoryTabsStore store) {
    // The store passed in is the component's cached instance, so all fragments injected by one
    // component share it.
    instance.store = store;
  }

  @SuppressWarnings("all")
  public static void setTracker(
      PostHistoryTabsFragment instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  @SuppressWarnings("all")
  public static void setTransitionManager(
      PostHistoryTabsFragment instance, AppNavigator transitionManager) {
    // Takes an AppNavigator; the component fills it from the AppComponent's getPresenter result.
    instance.transitionManager = transitionManager;
  }
}
