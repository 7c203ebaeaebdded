package app.di;

import account.AccountSession;

import androidscheduler.SchedulerPair;

import app.di2.InformationApi;

import app.prefs.AppPreferences;

public abstract class AnalyticsTrackerProvider implements se.c_2 {
  public static BeaconTracker provideAnalyticsTracker(AppModule appModuleModule,
      InformationApi information, AccountSession accountSession, AppPreferences appPref,
      SchedulerPair schedulerPair) {
    // Delegates to provideItemTracker with the four arguments in the same order; the result is a
    // BeaconTracker.
    return se.b_2.e(appModuleModule.provideItemTracker(information, accountSession, appPref, schedulerPair));
  }
}
