/*
 * Static setters that write dependencies straight into fields of a StaffSearchStoreFragment, one
 * field per method, so a component can fill the fragment after it is created rather than through
 * its constructor.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.store;

import app.injection.AppNavigator;
import app.recycler.NavMenuHandler;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

public abstract class StaffSearchStoreInjector {
    public static void injectActionCreator(StaffSearchStoreFragment instance,
                                           StaffSearchStoreActionCreator actionCreator) {
        instance.actionCreator = actionCreator;
    }

    public static void injectStoreFactory(StaffSearchStoreFragment instance,
                                          StaffSearchStoreViewModel.Factory factory) {
        instance.factory = factory;
    }

    /**
     * Stores the NavMenuHandler in menuHandler; no argument in these setters is checked, so a null
     * is stored as given.
     */
    public static void injectEventBus(StaffSearchStoreFragment instance, NavMenuHandler eventBus) {
        instance.menuHandler = eventBus;
    }

    public static void injectAppComponent(StaffSearchStoreFragment instance, AnalyticsTracker analyticsTracker) {
        instance.tracker = analyticsTracker;
    }

    /**
     * The navigator goes into transitionManager.
     */
    public static void injectResources(StaffSearchStoreFragment instance, AppNavigator transitionManager) {
        instance.transitionManager = transitionManager;
    }

}
