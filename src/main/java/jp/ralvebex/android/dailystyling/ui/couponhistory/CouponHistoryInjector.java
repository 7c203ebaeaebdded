/*
 * Static setters that each assign one field of a CouponHistoryFragment directly, called by
 * CouponHistoryComponent during injection. The names don't follow the fields: injectAnalytics sets
 * menuItemHandler, injectCommonDependency sets tracker, and injectStyleDependency sets
 * transitionManager.
 */
package jp.ralvebex.android.dailystyling.ui.couponhistory;

import app.injection.AppNavigator;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;

import app.recycler.NavMenuHandler;

public abstract class CouponHistoryInjector {
  public static void injectActionCreator(CouponHistoryFragment instance,
      CouponHistoryActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  public static void injectViewModel(CouponHistoryFragment instance,
      CouponHistoryViewModel.CouponHistoryViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectAnalytics(CouponHistoryFragment instance, NavMenuHandler menuItemHandler) {
    instance.menuItemHandler = menuItemHandler;
  }

  public static void injectCommonDependency(CouponHistoryFragment instance,
      AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectStyleDependency(CouponHistoryFragment instance,
      AppNavigator transitionManager) {
    instance.transitionManager = transitionManager;
  }
}
