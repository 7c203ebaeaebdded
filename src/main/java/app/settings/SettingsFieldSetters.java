package app.settings;

import account.AccountSession;

import androidscheduler.SchedulerPair;

import app.injection.MainView;

import app.recycler.NavMenuHandler;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.setting.SettingsStore;

/**
 * Each setter writes one fragment field directly, so those fields must be visible from this
 * package.
 */
public abstract class SettingsFieldSetters {

    public static void setAppHelper(SettingsFragment instance, AnalyticsTracker appHelper) {
        instance.tracker = appHelper;
    }

    public static void setConfigProvider(SettingsFragment instance, SchedulerPair configProvider) {
        // The setter name differs from the field: the config provider lands in mySchedulers.
        instance.mySchedulers = configProvider;
    }

    public static void setSessionStore(SettingsFragment instance, AccountSession sessionStore) {
        instance.accountRepository = sessionStore;
    }

    public static void setSettingsActionCreator(SettingsFragment instance, SettingsActionCreator settingsActionCreator) {
        instance.actionCreator = settingsActionCreator;
    }

    public static void setSettingsStore(SettingsFragment instance, SettingsStore settingsStore) {
        instance.store = settingsStore;
    }

    public static void setTrackingHelper(SettingsFragment instance, NavMenuHandler trackingHelper) {
        instance.menuHandler = trackingHelper;
    }

    public static void setUserRepository(SettingsFragment instance, MainView userRepository) {
        // The setter name differs from the field: the user repository lands in transitionManager.
        instance.transitionManager = userRepository;
    }
}
