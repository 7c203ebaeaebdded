package staff.search.filter;

import app.recycler.NavMenuHandler;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.search.staff.filter.StaffSearchFilterActionCreator;

/**
 * Direct field writes into StaffSearchFilterFragment. setHelper fills menuHandler,
 * setFilterListener fills factory, and setRepository fills transitionManager.
 */
public abstract class StaffFilterFieldInjector {
  @SuppressWarnings("all")
  public static void setFilterActionCreator(
      StaffSearchFilterFragment instance, StaffSearchFilterActionCreator filterActionCreator) {
    instance.actionCreator = filterActionCreator;
  }

  @SuppressWarnings("all")
  public static void setFilterListener(
      StaffSearchFilterFragment instance, StaffFilterViewModel.Factory filterListener) {
    // The factory is stored as given; no view model is created here.
    instance.factory = filterListener;
  }

  @SuppressWarnings("all")
  public static void setHelper(
      StaffSearchFilterFragment instance, NavMenuHandler pageHelper) {
    instance.menuHandler = pageHelper;
  }

  @SuppressWarnings("all")
  public static void setAppContext(
      StaffSearchFilterFragment instance, AnalyticsTracker appContext) {
    instance.tracker = appContext;
  }

  @SuppressWarnings("all")
  public static void setRepository(
      StaffSearchFilterFragment instance, MainView repository) {
    instance.transitionManager = repository;
  }
}
