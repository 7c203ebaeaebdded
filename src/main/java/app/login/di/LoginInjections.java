/*
 * Static setters that write dependencies straight into LoginFragment's fields, one setter per
 * field, called by LoginComponent during injection; because they assign fields directly, those
 * fields must be reachable from this package.
 */
package app.login.di;

import account.AccountSession;
import androidscheduler.SchedulerPair;
import channeltalk.ChannelTalkSupport;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.login.LoginStore;
import app.master2.MasterRepository;
import app.prefs.AppPreferences;

public abstract class LoginInjections {

    /**
     * The scheduler pair is stored in mySchedulers.
     */
    public static void setTracker(LoginFragment instance, SchedulerPair schedulerPair) {
        instance.mySchedulers = schedulerPair;
    }

    /**
     * The MasterRepository is stored in the field named pushNotifier.
     */
    public static void setNavigator(LoginFragment instance, MasterRepository masterRepository) {
        instance.pushNotifier = masterRepository;
    }

    /**
     * The ChannelTalkSupport goes into channelTalkHandler.
     */
    public static void setScheduler(LoginFragment instance, ChannelTalkSupport channelTalkSupport) {
        instance.channelTalkHandler = channelTalkSupport;
    }

    public static void setActionCreator(LoginFragment instance, AccountViewModel loginActionCreator) {
        instance.loginActionCreator = loginActionCreator;
    }

    public static void setLoginStore(LoginFragment instance, LoginStore loginStore) {
        instance.loginStore = loginStore;
    }

    /**
     * The analytics tracker goes into tracker.
     */
    public static void setAppStore(LoginFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    public static void setRouter(LoginFragment instance, MainView transitionManager) {
        instance.transitionManager = transitionManager;
    }

    /**
     * The account session is stored in the field named navigator.
     */
    public static void setSessionGateway(LoginFragment instance, AccountSession session) {
        instance.navigator = session;
    }

    /**
     * The AppPreferences go into sessionRepository.
     */
    public static void setOptionsStore(LoginFragment instance, AppPreferences sessionRepository) {
        instance.sessionRepository = sessionRepository;
    }
}
