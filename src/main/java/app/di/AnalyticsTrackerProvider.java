/*
 * Static Dagger factory that builds the BeaconTracker by passing its four dependencies unchanged
 * to the module's provideItemTracker. checkNotNullFromProvides turns a null result into a
 * NullPointerException.
 */
package app.di;

import account.AccountSession;

import androidscheduler.SchedulerPair;

import app.di2.InformationApi;

import app.prefs.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnalyticsTrackerProvider implements Factory {
  public static BeaconTracker provideAnalyticsTracker(AppModule appModuleModule,
      InformationApi information, AccountSession accountSession, AppPreferences appPref,
      SchedulerPair schedulerPair) {
    return Preconditions.checkNotNullFromProvides(appModuleModule.provideItemTracker(information, accountSession, appPref, schedulerPair));
  }
}
