/*
 * Static Dagger factory for the AnalyticsTracker that delegates to the module's
 * provideAnalyticsTracker.
 */
package app.di;

import android.app.Application;

import account.AccountSession;

import androidscheduler.SchedulerPair;

import app.di2.ApiRequestsWithParams;
import app.di2.EventRequests;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MainAppProvider implements Factory {
  /**
   * checkNotNullFromProvides returns the module's result or, if it is null, throws
   * NullPointerException, so callers of this factory never receive null.
   */
  public static AnalyticsTracker provideMainApp(AppModule appModuleModule, Application application,
      CombinedConfig applicationConfig, AccountSession accountSession,
      EventRequests eventRequests, ApiRequestsWithParams apiRequestsWithParams,
      SchedulerPair schedulerPair) {
    // Builds the AnalyticsTracker through provideAnalyticsTracker; all six arguments are forwarded
    // unchanged, in the same order they arrive here.
    return Preconditions.checkNotNullFromProvides(appModuleModule.provideAnalyticsTracker(application, applicationConfig, accountSession, eventRequests, apiRequestsWithParams, schedulerPair));
  }
}
