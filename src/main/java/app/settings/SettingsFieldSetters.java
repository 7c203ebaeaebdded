/*
 * Static setters that SettingsComponent uses to assign built dependencies straight into
 * SettingsFragment's fields. Each setter overwrites one field, so they can run in any order, and
 * calling one again replaces the earlier value. No setter validates its argument; the component
 * null-checks the values before passing them in.
 */
package app.settings;

import account.AccountSession;

import androidscheduler.SchedulerPair;

import app.injection.MainView;

import app.recycler.NavMenuHandler;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.setting.SettingsStore;

public abstract class SettingsFieldSetters {

    public static void setTracker(SettingsFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    public static void setMySchedulers(SettingsFragment instance, SchedulerPair mySchedulers) {
        instance.mySchedulers = mySchedulers;
    }

    public static void setAccountRepository(SettingsFragment instance, AccountSession accountRepository) {
        instance.accountRepository = accountRepository;
    }

    public static void setSettingsActionCreator(SettingsFragment instance, SettingsActionCreator settingsActionCreator) {
        // Stores the creator in the fragment's field named actionCreator.
        instance.actionCreator = settingsActionCreator;
    }

    public static void setSettingsStore(SettingsFragment instance, SettingsStore settingsStore) {
        instance.store = settingsStore;
    }

    public static void setMenuHandler(SettingsFragment instance, NavMenuHandler menuHandler) {
        instance.menuHandler = menuHandler;
    }

    /**
     * Assigns a MainView to the fragment's transitionManager field.
     */
    public static void setTransitionManager(SettingsFragment instance, MainView transitionManager) {
        instance.transitionManager = transitionManager;
    }
}
