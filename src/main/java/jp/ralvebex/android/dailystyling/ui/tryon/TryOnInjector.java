/*
 * Static setters that TryOnComponent calls during inject, each writing one TryOnShopListFragment
 * field directly. They do no checks of their own, so a second call overwrites the field. The
 * caller null-checks the AppComponent values before passing them in.
 */
package jp.ralvebex.android.dailystyling.ui.tryon;

import account.AccountSession;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import app.recycler.NavMenuHandler;

public abstract class TryOnInjector {
    public static void injectNavigator(TryOnShopListFragment instance, AccountSession accountRepository) {
        instance.accountRepository = accountRepository;
    }

    public static void injectInitActionCreator(TryOnShopListFragment instance, TryOnViewModel.Factory factory) {
        instance.factory = factory;
    }

    public static void injectSkuActionCreator(TryOnShopListFragment instance, TryOnStockFetcher loadSkusActionCreator) {
        instance.loadSkusActionCreator = loadSkusActionCreator;
    }

    public static void injectActionCreator(TryOnShopListFragment instance, NavMenuHandler menuItemHandler) {
        instance.menuItemHandler = menuItemHandler;
    }

    /**
     * Writes the AnalyticsTracker into the fragment's tracker field.
     */
    public static void injectAppStore(TryOnShopListFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    /**
     * Writes the MainView into the fragment's transitionManager field, not into tracker.
     */
    public static void injectTracker(TryOnShopListFragment instance, MainView transitionManager) {
        instance.transitionManager = transitionManager;
    }

    public static void injectShopActionCreator(TryOnShopListFragment instance, StoreStockLoader tryOnShopListActionCreator) {
        instance.tryOnShopListActionCreator = tryOnShopListActionCreator;
    }
}
