/*
 * Static setters that write each dependency directly into one field of ColorSizeSelectFragment.
 * Nothing is checked, so a null argument is stored as given and a repeated call overwrites the
 * field. Several parameters go into fields whose names differ from their types, so check the
 * target field before changing a setter.
 */
package app.itemcolor;

import jp.ralvebex.android.dailystyling.ui.itemdetail.ColorSizeSelectActionCreator;
import jp.ralvebex.android.dailystyling.ui.itemdetail.ColorSizeSelectStore;
import jp.ralvebex.android.dailystyling.ui.itemdetail.ColorSizeSelectFragment;

import account.AccountSession;
import app.prefs.AppPreferences;
import app.master2.MasterRepository;
import androidscheduler.SchedulerPair;
import app.di.WebViewNavigator;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;

public abstract class ColorSizeSelectInjections {
    /**
     * The AccountSession is stored in the fragment's accountRepository field.
     */
    public static void injectAccountSession(ColorSizeSelectFragment fragment, AccountSession accountSession) {
        fragment.accountRepository = accountSession;
    }

    public static void injectActionCreator(ColorSizeSelectFragment fragment, ColorSizeSelectActionCreator creator) {
        fragment.actionCreator = creator;
    }

    /**
     * The AppPreferences value is stored in itemDetailTracker, not in a field named after
     * preferences.
     */
    public static void injectAppPreferences(ColorSizeSelectFragment fragment, AppPreferences appPreferences) {
        fragment.itemDetailTracker = appPreferences;
    }

    public static void injectMasterRepository(ColorSizeSelectFragment fragment, MasterRepository masterRepository) {
        fragment.masterRepository = masterRepository;
    }

    public static void injectSchedulerPair(ColorSizeSelectFragment fragment, SchedulerPair schedulerPair) {
        fragment.mySchedulers = schedulerPair;
    }

    /**
     * The WebViewNavigator value is stored in staffBoardTracker.
     */
    public static void injectWebViewNavigator(ColorSizeSelectFragment fragment, WebViewNavigator webViewNavigator) {
        fragment.staffBoardTracker = webViewNavigator;
    }

    public static void injectStore(ColorSizeSelectFragment fragment, ColorSizeSelectStore store) {
        fragment.store = store;
    }

    public static void injectAnalyticsTracker(ColorSizeSelectFragment fragment, AnalyticsTracker analyticsTracker) {
        fragment.tracker = analyticsTracker;
    }

    /**
     * The MainView is stored in transitionManager.
     */
    public static void injectMainView(ColorSizeSelectFragment fragment, MainView mainView) {
        fragment.transitionManager = mainView;
    }
}
