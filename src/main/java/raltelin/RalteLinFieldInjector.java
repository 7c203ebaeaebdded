package raltelin;

import app.filter2.FilterViewModel2;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.RalteLinListFragment;

import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.flux.RalteLinActionCreator;

/**
 * Each method assigns its field directly, with no check on the value.
 */
public abstract class RalteLinFieldInjector {
  public static void injectActionCreator(RalteLinListFragment ralteLinListFragment,
      RalteLinActionCreator ralteLinActionCreator) {
    ralteLinListFragment.actionCreator = ralteLinActionCreator;
  }

  public static void injectTransitionManager(RalteLinListFragment ralteLinListFragment,
      MainView transitionManager) {
    ralteLinListFragment.transitionManager = transitionManager;
  }

  public static void injectViewModelFactory(RalteLinListFragment ralteLinListFragment,
      FilterViewModel2.Factory factory) {
    ralteLinListFragment.viewModelFactory = factory;
  }

  public static void injectTracker(RalteLinListFragment ralteLinListFragment,
      AnalyticsTracker tracker) {
    ralteLinListFragment.tracker = tracker;
  }
}
