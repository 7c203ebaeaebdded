/*
 * Each static method stores its argument in one SpecialPageFragment field and overwrites any
 * earlier value. No null check happens here. The actionCreator field receives a SpecialPageLoader.
 */
package ui.specialpage;

import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.specialpage.flux.SpecialPageLoader;

/**
 * Field setters for SpecialPageFragment.
 */
public abstract class SpecialPageMembers {
  public static void injectActionCreator(SpecialPageFragment instance, SpecialPageLoader actionCreator) {
    instance.actionCreator = actionCreator;
  }

  public static void injectTracker(SpecialPageFragment instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectTransitionManager(SpecialPageFragment instance, MainView transitionManager) {
    instance.transitionManager = transitionManager;
  }
}
