package app.ui.register;

import androidscheduler.SchedulerPair;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.register.RegisterGenreActionCreator;
import jp.ralvebex.android.dailystyling.ui.register.RegisterGenreStore;

/**
 * Field setters for RegisterGenreFragment, called by RegisterComponent. Each one assigns exactly
 * one field.
 */
public abstract class RegisterGenreMembers {
  /**
   * The SchedulerPair goes into mySchedulers. RegisterComponent takes it from
   * appModule.getSchedulerPair.
   */
  public static void injectEventLogger(RegisterGenreFragment instance, SchedulerPair eventLogger) {
    instance.mySchedulers = eventLogger;
  }

  public static void injectHandler(RegisterGenreFragment instance,
      RegisterGenreActionCreator handler) {
    instance.registerGenreActionCreator = handler;
  }

  public static void injectGenreStore(RegisterGenreFragment instance,
      RegisterGenreStore genreStore) {
    instance.registerGenreStore = genreStore;
  }

  public static void injectSession(RegisterGenreFragment instance, AnalyticsTracker sessionActor) {
    instance.tracker = sessionActor;
  }

  /**
   * The MainView stored here comes from appModule.getPresenter in RegisterComponent.
   */
  public static void injectRepository(RegisterGenreFragment instance, MainView repository) {
    instance.transitionManager = repository;
  }
}
