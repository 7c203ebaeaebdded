/*
 * Turns the SplashStore's stream of Splash states into LiveData for the splash screen. Each state
 * from the store is saved in one MutableLiveData, and separate selectors map it to the
 * destination, force-update flag, error, completion flag and progress state. When a state is
 * completed or carries an error, a compact device-status code is sent to the analytics tracker.
 * The fragment calls retry to rerun initialization and onLoggedIn to record a login with
 * AppsFlyer, and a nested factory supplies all constructor dependencies.
 */
package app.splash

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import account.AccountSession
import androidscheduler.SchedulerPair
import app.prefs.AppPreferences
import com.appsflyer.AppsFlyerLib
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.ui.splash.ProgressState
import jp.ralvebex.android.dailystyling.ui.splash.SplashActionCreator
import jp.ralvebex.android.dailystyling.ui.splash.Splash
import jp.ralvebex.android.dailystyling.ui.splash.SplashStore

class SplashViewModel(
    store: SplashStore,
    private val actionCreator: SplashActionCreator,
    private val appPref: AppPreferences,
    private val accountRepository: AccountSession,
    private val application: Application,
    private val tracker: AnalyticsTracker,
    mySchedulers: SchedulerPair
) : ViewModel() {
    private object ErrorSelector {
        fun select(state: Splash) = state.error
    }

    private object AuthSelector {
        fun select(state: Splash) = state.isCompleted
    }

    private object RetryFlagSelector {
        fun select(state: Splash) = state.isForceUpdate
    }

    private object DestinationSelector {
        /**
         * Checks run in order, so not being logged in wins over registration. For example, a
         * completed, logged-in state that is not initially registered gives Register, and any
         * incomplete state gives Nothing.
         */
        fun select(state: Splash): SplashDestination = when {
            state.isCompleted && !state.isLoggedIn -> SplashDestination.Login
            state.isCompleted && !state.isInitialRegistered -> SplashDestination.Register
            state.isCompleted -> SplashDestination.Main
            else -> SplashDestination.Nothing
        }
    }

    private object StateSelector {
        fun select(state: Splash) = state.progressState
    }

    /**
     * Holds the store subscription until onCleared disposes it.
     */
    private val disposables = CompositeDisposable()
    private val mutableState = MutableLiveData<Splash>()
    /**
     * Exposed so the fragment can attach the store and action creator to its lifecycle.
     */
    val lifecycleObservers: Array<LifecycleObserver> = arrayOf(store, actionCreator)
    /**
     * Every derived stream is recomputed from each new Splash.
     */
    val destinationLiveData: LiveData<SplashDestination> = mutableState.map(DestinationSelector::select)
    val retryDialogLiveData: LiveData<Boolean> = mutableState.map(RetryFlagSelector::select)
    val errorLiveData: LiveData<Throwable?> = mutableState.map(ErrorSelector::select)
    val authLiveData: LiveData<Boolean> = mutableState.map(AuthSelector::select)
    val splashStateLiveData: LiveData<ProgressState?> = mutableState.map(StateSelector::select)

    /**
     * Each state the store emits replaces the held Splash, and the startup report is sent for
     * every state that is completed or has an error, so it can run more than once.
     */
    init { store.stateObservable
        .observeOn(mySchedulers.backgroundScheduler)
        .subscribeBy {
            mutableState.value = it
            if (it?.isCompleted == true || it?.error != null) {
                reportStartupState()
            }
        }.addTo(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Reruns initialization through the action creator's doInit.
     */
    fun retry() = actionCreator.doInit()

    fun onLoggedIn() {
        // Does nothing in compact mode or when no account status is stored. Otherwise AppsFlyer
        // gets the account id as the customer id, an af_login event is logged, and the preference
        // is set to logged in.
        if (appPref.isCompact) return
        appPref.status?.let { account ->
            AppsFlyerLib.getInstance().setCustomerUserId(account.id.toString())
            val eventValue: MutableMap<String, Any> = HashMap()
            eventValue["af_description"] = "logged_in"
            AppsFlyerLib.getInstance().logEvent(application, "af_login", eventValue)
            appPref.setLoggedIn(true)
        }
    }

    /**
     * 現在の端末状態を送信する。
     *
     * フォーマットは{@code 1110}とする。
     * 各桁の概要は以下の通りである。
     * <table>
     *     <tr><th>桁</th><th>概要</th></tr>
     *     <tr><td>1桁目</td><td>UUID. {@code 0: 未発行, 1: 発行済み}.</td></tr>
     *     <tr><td>2桁目</td><td>予約パラメータ. 常に{@code 0}を設定する.</td></tr>
     *     <tr><td>3桁目</td><td>ログイン済み. {@code 0: 未ログイン, 1: ログイン済み}.</td></tr>
     *     <tr><td>4桁目</td><td>システム通知の利用許可</td></tr>
     * </table>
     */
    private fun reportStartupState() {
        // Example: a stored session id, an existing account and notifications turned off give
        // param1 "10" and param2 "10"; a blank or null session id makes the first digit 0.
        val hasUuid = if (appPref.sessionId.isNullOrBlank()) "0" else "1"
        val reserved = "0"
        val isAuthorized = if (accountRepository.hasAccount) "1" else "0"
        val enableNotification = if (NotificationManagerCompat.from(application).areNotificationsEnabled()) {
            "1"
        } else {
            "0"
        }

        val param1 = hasUuid + reserved
        val param2 = isAuthorized + enableNotification
        // The four digits are sent as two two-character parameters rather than one string.
        tracker.logUserAction("Ccmp", param1, param2)
    }

    /**
     * Nothing means initialization has not completed yet, so the fragment takes no action.
     */
    enum class SplashDestination {
        Login, Register, Main, Nothing
    }

    class SplashViewModelFactory(
        private val store: SplashStore,
        private val actionCreator: SplashActionCreator,
        private val appPref: AppPreferences,
        private val accountRepository: AccountSession,
        private val application: Application,
        private val tracker: AnalyticsTracker,
        private val mySchedulers: SchedulerPair
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds a SplashViewModel, so the unchecked cast only holds
         * when that class is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return SplashViewModel(
                store,
                actionCreator,
                appPref,
                accountRepository,
                application,
                tracker,
                mySchedulers
            ) as T
        }
    }
}
