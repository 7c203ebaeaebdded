package app.login.di;

import account.AccountSession;
import androidscheduler.SchedulerPair;
import fenvatro.FenvaTroSupport;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.login.LoginStore;
import app.master2.MasterRepository;
import app.prefs.AppPreferences;

/**
 * Static setters that write straight into LoginFragment fields, with no null checks. Method names
 * do not match the fields: setTracker fills schedulerPair, setScheduler fills fenvaTroSupport,
 * setNavigator fills masterRepository.
 */
public abstract class LoginInjections {

    public static void setTracker(LoginFragment instance, SchedulerPair schedulerPair) {
        instance.schedulerPair = schedulerPair;
    }

    public static void setNavigator(LoginFragment instance, MasterRepository masterRepository) {
        instance.masterRepository = masterRepository;
    }

    public static void setScheduler(LoginFragment instance, FenvaTroSupport fenvaTroSupport) {
        instance.fenvaTroSupport = fenvaTroSupport;
    }

    public static void setActionCreator(LoginFragment instance, AccountViewModel loginActionCreator) {
        instance.actionCreator = loginActionCreator;
    }

    public static void setLoginStore(LoginFragment instance, LoginStore loginStore) {
        instance.loginStore = loginStore;
    }

    /**
     * Fills analyticsTracker.
     */
    public static void setAppStore(LoginFragment instance, AnalyticsTracker tracker) {
        instance.analyticsTracker = tracker;
    }

    /**
     * Fills mainView.
     */
    public static void setRouter(LoginFragment instance, MainView transitionManager) {
        instance.mainView = transitionManager;
    }

    public static void setSessionGateway(LoginFragment instance, AccountSession session) {
        instance.accountSession = session;
    }

    /**
     * Fills appPreferences.
     */
    public static void setOptionsStore(LoginFragment instance, AppPreferences sessionRepository) {
        instance.appPreferences = sessionRepository;
    }
}
