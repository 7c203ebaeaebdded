package raltelin;

import app.filter2.FilterViewModel2;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.RalteLinListFragment;

import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.flux.RalteLinActionCreator;

/**
 * Method names differ from the fields they set: injectDispatcher sets injector, injectListener
 * sets viewModelFactory, and injectStore sets tracker. Each method assigns its field directly,
 * with no check on the value.
 */
public abstract class RalteLinFieldInjector {
  public static void injectActionCreator(RalteLinListFragment ralteLinListFragment,
      RalteLinActionCreator ralteLinActionCreator) {
    ralteLinListFragment.actionCreator = ralteLinActionCreator;
  }

  public static void injectDispatcher(RalteLinListFragment ralteLinListFragment,
      MainView mainView) {
    ralteLinListFragment.injector = mainView;
  }

  public static void injectListener(RalteLinListFragment ralteLinListFragment,
      FilterViewModel2.Factory factory) {
    ralteLinListFragment.viewModelFactory = factory;
  }

  public static void injectStore(RalteLinListFragment ralteLinListFragment,
      AnalyticsTracker analyticsTracker) {
    ralteLinListFragment.tracker = analyticsTracker;
  }
}
