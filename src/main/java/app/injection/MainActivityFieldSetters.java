/*
 * Static helpers that write dependencies straight into MainActivity's fields, so those fields must
 * be reachable from this package. Each method makes one plain assignment with no null check, so
 * calls can come in any order and a later call replaces an earlier value.
 */
package app.injection;

import androidscheduler.SchedulerPair;

import account.AccountSession;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ApplicationStore;
import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator;
import jp.ralvebex.android.dailystyling.ui.ActivityStore;
import jp.ralvebex.android.dailystyling.ui.MainActivity;

import app.di.SessionActions;
import app.prefs.AppPreferences;

/**
 * One static setter per MainActivity field.
 */
public abstract class MainActivityFieldSetters {

    /**
     * Passing null stores null, since no setter here checks its argument.
     */
    public static void setAccountRepository(MainActivity mainActivity, AccountSession accountRepository) {
        mainActivity.accountRepository = accountRepository;
    }

    public static void setActivityActionCreator(MainActivity mainActivity, ActivityActionCreator activityActionCreator) {
        mainActivity.activityActionCreator = activityActionCreator;
    }

    public static void setActivityStore(MainActivity mainActivity, ActivityStore activityStore) {
        mainActivity.activityStore = activityStore;
    }

    public static void setAppPref(MainActivity mainActivity, AppPreferences appPref) {
        mainActivity.appPref = appPref;
    }

    /**
     * The applicationActionCreator field takes a SessionActions value, so the names here do not
     * match the injected type.
     */
    public static void setApplicationActionCreator(MainActivity mainActivity, SessionActions applicationActionCreator) {
        mainActivity.applicationActionCreator = applicationActionCreator;
    }

    public static void setApplicationStore(MainActivity mainActivity, ApplicationStore applicationStore) {
        mainActivity.applicationStore = applicationStore;
    }

    /**
     * The reference itself is stored, so the activity sees any later changes made to that same
     * SchedulerPair object.
     */
    public static void setMySchedulers(MainActivity mainActivity, SchedulerPair mySchedulers) {
        mainActivity.mySchedulers = mySchedulers;
    }

    public static void setTracker(MainActivity mainActivity, AnalyticsTracker tracker) {
        mainActivity.tracker = tracker;
    }

    /**
     * The transitionManager field takes an AppNavigator value.
     */
    public static void setTransitionManager(MainActivity mainActivity, AppNavigator transitionManager) {
        mainActivity.transitionManager = transitionManager;
    }

}
