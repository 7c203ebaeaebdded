package app.setting.di;

import app.injection.MainView;
import app.prefs.AppPreferences;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;

/**
 * Setter names differ from the fields they write: setNavigator writes appPref, setContext writes
 * transitionManager.
 */
public abstract class SettingInjections {
  public static void setNavigator(TutorialTabsFragment instance, AppPreferences appPref) {
    instance.appPref = appPref;
  }

  public static void setTracker(TutorialTabsFragment instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  public static void setContext(TutorialTabsFragment instance, MainView transitionManager) {
    instance.transitionManager = transitionManager;
  }
}
