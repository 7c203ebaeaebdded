/*
 * Static setters that SplashComponent calls to write one dependency each into a SplashFragment
 * field. Method names don't match the fields they set. setTracker puts the AccountSession into
 * accountRepository. setNavigator fills performanceTraceManager, setAppConfig fills tracker, and
 * setRemoteConfig fills transitionManager.
 */
package app.splash;

import account.AccountSession;

import app.di.PerformanceTraces;
import app.injection.MainView;
import app.splash.SplashViewModel.SplashViewModelFactory;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

public abstract class SplashActivityInjector {
    public static void setTracker(SplashFragment instance, AccountSession appSettings) {
        instance.accountRepository = appSettings;
    }

    public static void setViewModel(SplashFragment instance, SplashViewModelFactory factory) {
        instance.factory = factory;
    }

    public static void setNavigator(SplashFragment instance, PerformanceTraces crashReporter) {
        instance.performanceTraceManager = crashReporter;
    }

    public static void setAppConfig(SplashFragment instance, AnalyticsTracker appRepository) {
        instance.tracker = appRepository;
    }

    public static void setRemoteConfig(SplashFragment instance, MainView presenter) {
        instance.transitionManager = presenter;
    }
}
