/*
 * Static member-injection helpers that write the given AppPreferences and CombinedConfig straight
 * into the matching DotStApplication fields. They do no null check, so a null argument is stored
 * as it is.
 */
package app.di;

import app.prefs.AppPreferences;

import jp.ralvebex.android.dailystyling.DotStApplication;

public abstract class ApplicationInjector {
  public static void injectAppPreferences(DotStApplication dotStApplication,
      AppPreferences appPreferences) {
    dotStApplication.appPref = appPreferences;
  }

  public static void injectApplicationConfig(DotStApplication dotStApplication,
      CombinedConfig applicationConfig) {
    dotStApplication.applicationConfig = applicationConfig;
  }
}
