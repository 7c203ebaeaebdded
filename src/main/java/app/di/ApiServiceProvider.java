/*
 * Static Dagger factory for NotificationDataSource. It passes the application, preferences,
 * scheduler pair and DailyStylingApi unchanged and in order to the module's provideDotStService,
 * and checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package app.di;

import android.app.Application;

import androidscheduler.SchedulerPair;

import app.notification.NotificationDataSource;

import app.prefs.AppPreferences;

import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApiServiceProvider implements Factory {
  public static NotificationDataSource provideApiService(AppModule appModuleModule,
      Application application, AppPreferences appPref, SchedulerPair schedulerPair,
      DailyStylingApi dailyStylingApi) {
    return Preconditions.checkNotNullFromProvides(appModuleModule.provideDotStService(application, appPref, schedulerPair, dailyStylingApi));
  }
}
