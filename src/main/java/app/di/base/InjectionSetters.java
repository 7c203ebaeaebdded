/*
 * Static setters that assign LicenseFragment fields directly: the MainView into transitionManager
 * and the AnalyticsTracker into tracker, with no null checks of their own.
 */
package app.di.base;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

public abstract class InjectionSetters {
    public static void injectServiceDependencies(LicenseFragment licenseFragment, MainView mainView) {
        licenseFragment.transitionManager = mainView;
    }

    public static void injectAppDependencies(LicenseFragment licenseFragment, AnalyticsTracker analyticsTracker) {
        licenseFragment.tracker = analyticsTracker;
    }
}
