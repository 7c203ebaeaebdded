package jalmera;

import account.AccountSession;

import androidscheduler.SchedulerPair;

import app.injection.MainView;

import app.recycler.NavMenuHandler;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.DrareMexActionCreator;
import jp.ralvebex.android.dailystyling.ui.jalmera.JalmeRaActionCreator;
import jp.ralvebex.android.dailystyling.ui.jalmera.JalmeRaStore;

/**
 * Each setter assigns one fragment field directly, so those fields must be visible from this
 * package.
 */
public abstract class JalmeRaFieldSetters {

    public static void setAppHelper(JalmeRaFragment instance, AnalyticsTracker appHelper) {
        instance.tracker = appHelper;
    }

    public static void setConfigProvider(JalmeRaFragment instance, SchedulerPair configProvider) {
        instance.mySchedulers = configProvider;
    }

    public static void setDrareMexActionCreator(JalmeRaFragment instance, DrareMexActionCreator drareMexActionCreator) {
        instance.drareMexActionCreator = drareMexActionCreator;
    }

    public static void setJalmeRaActionCreator(JalmeRaFragment instance, JalmeRaActionCreator jalmeRaActionCreator) {
        instance.actionCreator = jalmeRaActionCreator;
    }

    public static void setJalmeRaStore(JalmeRaFragment instance, JalmeRaStore jalmeRaStore) {
        instance.store = jalmeRaStore;
    }

    public static void setSessionStore(JalmeRaFragment instance, AccountSession sessionStore) {
        instance.accountRepository = sessionStore;
    }

    public static void setTrackingHelper(JalmeRaFragment instance, NavMenuHandler trackingHelper) {
        instance.menuItemHandler = trackingHelper;
    }

    /**
     * Setter and field names differ: setUserRepository fills transitionManager, and
     * setConfigProvider fills schedulers.
     */
    public static void setUserRepository(JalmeRaFragment instance, MainView userRepository) {
        instance.transitionManager = userRepository;
    }
}
