package app.di;

import android.app.Application;

import account.AccountSession;

import androidscheduler.SchedulerPair;

import app.di2.ApiRequestsWithParams;
import app.di2.EventRequests;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

public abstract class MainAppProvider implements se.c_2 {
  public static AnalyticsTracker provideMainApp(AppModule appModuleModule, Application application,
      CombinedConfig applicationConfig, AccountSession accountSession,
      EventRequests eventRequests, ApiRequestsWithParams apiRequestsWithParams,
      SchedulerPair schedulerPair) {
    // Builds the AnalyticsTracker through provideAnalytics; all six arguments are forwarded
    // unchanged, in the same order they arrive here.
    return se.b_2.e(appModuleModule.provideAnalytics(application, applicationConfig, accountSession, eventRequests, apiRequestsWithParams, schedulerPair));
  }
}
