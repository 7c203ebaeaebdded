package jalmera;

import account.AccountSession;

import androidscheduler.SchedulerPair;

import app.injection.MainView;

import app.recycler.NavMenuHandler;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.FollowStaffActionCreator;
import jp.ralvebex.android.dailystyling.ui.jalmera.JalmeRaActionCreator;
import jp.ralvebex.android.dailystyling.ui.jalmera.JalmeRaStore;

/**
 * Each setter assigns one fragment field directly, so those fields must be visible from this
 * package.
 */
public abstract class JalmeRaFieldSetters {

    public static void setTracker(JalmeRaFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    public static void setMySchedulers(JalmeRaFragment instance, SchedulerPair mySchedulers) {
        instance.mySchedulers = mySchedulers;
    }

    public static void setFollowStaffActionCreator(JalmeRaFragment instance, FollowStaffActionCreator followStaffActionCreator) {
        instance.followStaffActionCreator = followStaffActionCreator;
    }

    public static void setJalmeRaActionCreator(JalmeRaFragment instance, JalmeRaActionCreator jalmeRaActionCreator) {
        instance.actionCreator = jalmeRaActionCreator;
    }

    public static void setJalmeRaStore(JalmeRaFragment instance, JalmeRaStore jalmeRaStore) {
        instance.store = jalmeRaStore;
    }

    public static void setAccountRepository(JalmeRaFragment instance, AccountSession accountRepository) {
        instance.accountRepository = accountRepository;
    }

    public static void setMenuItemHandler(JalmeRaFragment instance, NavMenuHandler menuItemHandler) {
        instance.menuItemHandler = menuItemHandler;
    }

    public static void setTransitionManager(JalmeRaFragment instance, MainView transitionManager) {
        instance.transitionManager = transitionManager;
    }
}
