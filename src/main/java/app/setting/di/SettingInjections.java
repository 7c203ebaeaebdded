/*
 * Static setters that assign the app preferences, analytics tracker and MainView directly to
 * TutorialTabsFragment fields. SettingComponent calls them during inject.
 */
package app.setting.di;

import app.injection.MainView;
import app.prefs.AppPreferences;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;

public abstract class SettingInjections {
  public static void setAppPref(TutorialTabsFragment instance, AppPreferences appPref) {
    instance.appPref = appPref;
  }

  public static void setTracker(TutorialTabsFragment instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  public static void setTransitionManager(TutorialTabsFragment instance, MainView transitionManager) {
    instance.transitionManager = transitionManager;
  }
}
