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
 * One static setter per MainActivity field. Method names differ from the fields they write, so
 * match them by parameter type. For example, setEventBus stores the SchedulerPair in mySchedulers,
 * and setNavigator stores the AccountSession in accountRepository.
 */
public abstract class MainActivityFieldSetters {

    public static void setNavigator(MainActivity mainActivity, AccountSession accountSession) {
        mainActivity.accountRepository = accountSession;
    }

    public static void setPresenter(MainActivity mainActivity, ActivityActionCreator activityActionCreator) {
        mainActivity.activityActionCreator = activityActionCreator;
    }

    public static void setActivityStore(MainActivity mainActivity, ActivityStore activityStore) {
        mainActivity.activityStore = activityStore;
    }

    public static void setStateHolder(MainActivity mainActivity, AppPreferences appPreferences) {
        mainActivity.appPref = appPreferences;
    }

    public static void setViewModel(MainActivity mainActivity, SessionActions sessionActions) {
        mainActivity.applicationActionCreator = sessionActions;
    }

    public static void setApplicationStore(MainActivity mainActivity, ApplicationStore applicationStore) {
        mainActivity.applicationStore = applicationStore;
    }

    public static void setEventBus(MainActivity mainActivity, SchedulerPair mySchedulers) {
        mainActivity.mySchedulers = mySchedulers;
    }

    public static void setConfig(MainActivity mainActivity, AnalyticsTracker analyticsTracker) {
        mainActivity.tracker = analyticsTracker;
    }

    public static void setComponent(MainActivity mainActivity, AppNavigator mainView) {
        // The MainView goes into transitionManager, not a field named after components.
        mainActivity.transitionManager = mainView;
    }

}
