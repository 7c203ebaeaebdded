package ui.specialpage;

import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.specialpage.flux.SpecialPageLoader;

/**
 * Field setters for SpecialPageFragment. injectStore fills actionCreator, so its store parameter
 * ends up in that field.
 */
public abstract class SpecialPageMembers {
  public static void injectStore(SpecialPageFragment instance, SpecialPageLoader store) {
    instance.actionCreator = store;
  }

  public static void injectSession(SpecialPageFragment instance, AnalyticsTracker sessionActor) {
    instance.tracker = sessionActor;
  }

  public static void injectRepository(SpecialPageFragment instance, MainView repository) {
    instance.transitionManager = repository;
  }
}
