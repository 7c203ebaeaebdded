/*
 * Static helpers that each assign one MainFragment field directly, with no null checks;
 * ComponentImpl in ActivityComponent calls all three.
 */
package app.activity.di;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator;
import jp.ralvebex.android.dailystyling.ui.ActivityStore;

public abstract class ActivityInjectionSetter {

  /**
   * The value goes into the transitionManager field.
   */
  public static void setRepository(MainFragment fragment, MainView helper) {
    fragment.transitionManager = helper;
  }

  public static void setStore(MainFragment fragment, ActivityStore store) {
    fragment.store = store;
  }

  public static void setViewModel(MainFragment fragment, ActivityActionCreator actionCreator) {
    fragment.activityActionCreator = actionCreator;
  }
}
