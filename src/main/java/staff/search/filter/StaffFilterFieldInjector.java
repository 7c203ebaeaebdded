/*
 * Five static setters, one for each injected field of StaffSearchFilterFragment, and each stores
 * its argument in the field of the same name. None checks for null or for an earlier value, so the
 * last call wins. The fragment is named without an import, so it lives in this package and its
 * fields must be visible here.
 */
package staff.search.filter;

import app.recycler.NavMenuHandler;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.search.staff.filter.StaffSearchFilterActionCreator;

/**
 * Direct field writes into StaffSearchFilterFragment.
 */
public abstract class StaffFilterFieldInjector {
  @SuppressWarnings("all")
  public static void setActionCreator(
      StaffSearchFilterFragment instance, StaffSearchFilterActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  @SuppressWarnings("all")
  public static void setFactory(
      StaffSearchFilterFragment instance, StaffFilterViewModel.Factory factory) {
    instance.factory = factory;
  }

  @SuppressWarnings("all")
  public static void setMenuHandler(
      StaffSearchFilterFragment instance, NavMenuHandler menuHandler) {
    instance.menuHandler = menuHandler;
  }

  @SuppressWarnings("all")
  public static void setTracker(
      StaffSearchFilterFragment instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  @SuppressWarnings("all")
  public static void setTransitionManager(
      StaffSearchFilterFragment instance, MainView transitionManager) {
    instance.transitionManager = transitionManager;
  }
}
