package app.di;

import android.app.Application;

import androidscheduler.SchedulerPair;

import app.notification.NotificationDataSource;

import app.prefs.AppPreferences;

import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;

public abstract class ApiServiceProvider implements se.c_2 {
  public static NotificationDataSource provideApiService(AppModule appModuleModule,
      Application application, AppPreferences appPref, SchedulerPair schedulerPair,
      DailyStylingApi dailyStylingApi) {
    // Returns the NotificationDataSource from provideDotStService, passing the four arguments
    // through in the order received.
    return se.b_2.e(appModuleModule.provideDotStService(application, appPref, schedulerPair, dailyStylingApi));
  }
}
