/*
 * Static setters that write dependencies straight into ScoreHistoryFragment2's fields, which must
 * be public because the fragment lives in another package. Choose a method by its parameter type,
 * not its name. injectDispatcher fills actionCreator with a ScoreHistoryLoader, and
 * injectViewState fills beaconTracker. injectAppComponent fills tracker with the AnalyticsTracker,
 * and injectTracker fills viewModelFactory with a MainView.
 */
package app.scorehistory.di;

import app.di.BeaconTracker;

import app.injection.MainView;

import app.recycler.NavMenuHandler;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.scorehistory.ScoreHistoryFragment2;
import jp.ralvebex.android.dailystyling.ui.scorehistory.flux.ScoreHistoryLoader;

public abstract class ScoreHistoryFragmentMembersInjector {
  public static void injectDispatcher(ScoreHistoryFragment2 instance, ScoreHistoryLoader dispatcher) {
    instance.actionCreator = dispatcher;
  }

  public static void injectViewState(ScoreHistoryFragment2 instance, BeaconTracker viewState) {
    instance.beaconTracker = viewState;
  }

  public static void injectHelper(ScoreHistoryFragment2 instance, NavMenuHandler menuItemHandler) {
    instance.menuItemHandler = menuItemHandler;
  }

  public static void injectAppComponent(ScoreHistoryFragment2 instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectTracker(ScoreHistoryFragment2 instance, MainView viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
