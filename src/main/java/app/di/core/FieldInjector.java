/*
 * Static setters that write injected values straight into FavoriteStaffBoardTabsFragment fields
 * with no null check. The field names differ from the setter names: setHelper fills router,
 * setAppContext fills tracker and setRepository fills appComponent.
 */
package app.di.core;

import app.recycler.NavMenuHandler;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;

public abstract class FieldInjector {
  @SuppressWarnings("all")
  public static void setHelper(
      FavoriteStaffBoardTabsFragment instance, NavMenuHandler helper) {
    instance.router = helper;
  }

  @SuppressWarnings("all")
  public static void setAppContext(
      FavoriteStaffBoardTabsFragment instance, AnalyticsTracker appContext) {
    instance.tracker = appContext;
  }

  @SuppressWarnings("all")
  public static void setRepository(
      FavoriteStaffBoardTabsFragment instance, MainView repository) {
    instance.appComponent = repository;
  }
}
