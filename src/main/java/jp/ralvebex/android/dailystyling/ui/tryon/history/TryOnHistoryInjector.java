/*
 * Static setters that TryOnHistoryComponent calls, each writing one TryOnHistoryFragment field
 * directly with no checks. injectTracker writes the AppNavigator into transitionManager, and
 * injectAppStore writes the AnalyticsTracker into tracker.
 */
package jp.ralvebex.android.dailystyling.ui.tryon.history;

import app.injection.AppNavigator;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import app.recycler.NavMenuHandler;

public abstract class TryOnHistoryInjector {
    public static void injectHistoryActionCreator(TryOnHistoryFragment instance, TryOnHistoryViewModel.Factory factory) {
        instance.factory = factory;
    }

    public static void injectActionCreator(TryOnHistoryFragment instance, NavMenuHandler menuItemHandler) {
        instance.menuItemHandler = menuItemHandler;
    }

    public static void injectAppStore(TryOnHistoryFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    public static void injectTracker(TryOnHistoryFragment instance, AppNavigator transitionManager) {
        instance.transitionManager = transitionManager;
    }
}
