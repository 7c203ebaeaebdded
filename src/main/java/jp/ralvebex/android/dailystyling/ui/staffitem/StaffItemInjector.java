/*
 * Static setters that write a StaffItemFragment's account session, view-model factory, menu
 * handler, tracker and navigator into its fields, with no null checks.
 */
package jp.ralvebex.android.dailystyling.ui.staffitem;

import account.AccountSession;

import app.injection.AppNavigator;
import app.recycler.NavMenuHandler;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

public abstract class StaffItemInjector {
    /**
     * The AccountSession goes into the accountRepository field.
     */
    public static void injectFavoriteStore(
        StaffItemFragment instance,
        AccountSession accountSession
    ) {
        instance.accountRepository = accountSession;
    }

    /**
     * The factory argument is kept in viewModelFactory.
     */
    public static void injectViewModelFactory(
        StaffItemFragment instance,
        StaffItemViewModel.Factory factory
    ) {
        instance.viewModelFactory = factory;
    }

    /**
     * Stores the NavMenuHandler in menuHandler.
     */
    public static void injectEventBus(StaffItemFragment instance, NavMenuHandler eventBus) {
        instance.menuHandler = eventBus;
    }

    public static void injectAppComponent(
        StaffItemFragment instance,
        AnalyticsTracker analyticsTracker
    ) {
        instance.tracker = analyticsTracker;
    }

    /**
     * Writes the AppNavigator to transitionManager.
     */
    public static void injectResources(
        StaffItemFragment instance,
        AppNavigator transitionManager
    ) {
        instance.transitionManager = transitionManager;
    }
}
