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
 * Each setter writes one fragment field whose name differs from the method: setTracker fills
 * mySchedulers, setAppContext fills tracker, setRepository fills transitionManager.
 */
public abstract class PostHistoryFieldInjector {
  @SuppressWarnings("all")
  public static void setAccountRepository(
      PostHistoryTabsFragment instance, AccountSession accountRepository) {
    instance.accountRepository = accountRepository;
  }

  @SuppressWarnings("all")
  public static void setActionCreator(
      PostHistoryTabsFragment instance, QaPostHistoryTabsActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  @SuppressWarnings("all")
  public static void setPageHelper(
      PostHistoryTabsFragment instance, NavMenuHandler pageHelper) {
    // setHelper and setPageHelper target different fields, backNavigator and menuHandler.
    instance.menuHandler = pageHelper;
  }

  @SuppressWarnings("all")
  public static void setHelper(PostHistoryTabsFragment instance, NavMenuHandler helper) {
    instance.backNavigator = helper;
  }

  @SuppressWarnings("all")
  public static void setTracker(PostHistoryTabsFragment instance, SchedulerPair tracker) {
    instance.mySchedulers = tracker;
  }

  @SuppressWarnings("all")
  public static void setStore(PostHistoryTabsFragment instance, QaPostHistoryTabsStore store) {
    instance.store = store;
  }

  @SuppressWarnings("all")
  public static void setAppContext(
      PostHistoryTabsFragment instance, AnalyticsTracker appContext) {
    instance.tracker = appContext;
  }

  @SuppressWarnings("all")
  public static void setRepository(
      PostHistoryTabsFragment instance, AppNavigator repository) {
    instance.transitionManager = repository;
  }
}
