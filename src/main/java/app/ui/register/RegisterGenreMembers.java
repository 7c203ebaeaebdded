/*
 * Each method stores its argument in one RegisterGenreFragment field and replaces any earlier
 * value. RegisterComponent calls them in the order transition manager, action creator, store,
 * schedulers, tracker, and checks each AppComponent getter result for null first.
 */
package app.ui.register;

import androidscheduler.SchedulerPair;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.register.RegisterGenreActionCreator;
import jp.ralvebex.android.dailystyling.ui.register.RegisterGenreStore;

public abstract class RegisterGenreMembers {
  /**
   * RegisterComponent takes the SchedulerPair from appModule.getSchedulerPair.
   */
  public static void injectMySchedulers(RegisterGenreFragment instance, SchedulerPair mySchedulers) {
    instance.mySchedulers = mySchedulers;
  }

  public static void injectRegisterGenreActionCreator(RegisterGenreFragment instance,
      RegisterGenreActionCreator registerGenreActionCreator) {
    // A newly constructed RegisterGenreActionCreator arrives on every injection.
    instance.registerGenreActionCreator = registerGenreActionCreator;
  }

  public static void injectGenreStore(RegisterGenreFragment instance,
      RegisterGenreStore genreStore) {
    // The value is stored in registerGenreStore, and each injection supplies a new store built on
    // the shared dispatcher.
    instance.registerGenreStore = genreStore;
  }

  public static void injectTracker(RegisterGenreFragment instance, AnalyticsTracker tracker) {
    // The tracker is the object returned by appModule.getAnalytics.
    instance.tracker = tracker;
  }

  public static void injectTransitionManager(RegisterGenreFragment instance, MainView transitionManager) {
    // The MainView stored here comes from appModule.getPresenter.
    instance.transitionManager = transitionManager;
  }
}
