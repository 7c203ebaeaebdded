/*
 * Turns login screen input into Flux actions sent through the dispatcher. Login and account
 * creation first dispatch LoginItemEmpty and run their network work. They then dispatch
 * LoginItemVisible on the main scheduler, or LoginError on failure. Input methods forward the ID,
 * the password and the stay-logged-in choice as actions. trackLogin reports the stored account
 * status to AppsFlyer and EventTracker.
 */
package app.login.di

import account.AccountSession
import android.content.Context
import androidscheduler.SchedulerPair
import defaults.DefaultIntValue
import app.ext.DateUtils
import app.favorite.FavoriteSubmitter
import app.favorite.PushFlagUseCase
import app.favorite.SecretSaleUseCase
import app.favorite.StaffListRefresher
import flux.Dispatcher
import app.master2.MasterRepository
import app.model.LoginRequest
import app.prefs.AppPreferences
import analytics.EventTracker
import com.appsflyer.AppsFlyerLib
import java.util.HashMap
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxCompletable

class AccountViewModel(

    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val mySchedulers: SchedulerPair,
    private val masterRepository: MasterRepository,
    private val accountRepository: AccountSession,
    private val appPref: AppPreferences,
    private val getChannelTalkAvailabilityUseCase: PushFlagUseCase,
    private val followStaffIdsUseCase: StaffListRefresher,
    private val putAccountUseCase: FavoriteSubmitter,
    private val secretSaleUseCase: SecretSaleUseCase
) {
    fun resetAccount() {
        dispatcher.dispatch(LoginItemDefault())
    }

    /**
     * Runs the API login (its result is discarded), then loads secret sale items with true on the
     * main dispatcher, then refreshes staff; an error at any step skips the rest and is dispatched
     * as LoginError.
     */
    fun login(loginRequest: LoginRequest) {
        dispatcher.dispatch(LoginItemEmpty())
        dotStService.login(loginRequest).ignoreElement()
            .andThen(rxCompletable(Dispatchers.Main) {
                secretSaleUseCase.loadSecretSaleItems(true)
            })
            .andThen(followStaffIdsUseCase.refreshStaffs())
            .observeOn(mySchedulers.mainScheduler)
            .subscribe({
                // Visibility reflects whether the session is valid once the chain completes, not
                // just that the chain succeeded.
                dispatcher.dispatch(LoginItemVisible(accountRepository.isSessionValid()))
            }, {
                dispatcher.dispatch(LoginError(it))
            })
    }

    /**
     * With a valid session it only dispatches LoginItemVisible(true) and submits nothing.
     */
    fun putAccount() {
        if (accountRepository.isSessionValid()) {
            dispatcher.dispatch(LoginItemVisible(true))
            return
        }

        dispatcher.dispatch(LoginItemEmpty())
        // Uses the first master genre; an empty genre list sends a null genreCode.
        val genre = masterRepository.getMaster().genres.firstOrNull()

        putAccountUseCase.buildAndSubmit(
            height = "158",
            brandCodes = emptyList(),
            genreCode = genre?.code
        )
            .observeOn(mySchedulers.mainScheduler)
            .subscribe({
                dispatcher.dispatch(LoginItemVisible(true))
            }, {
                dispatcher.dispatch(LoginError(it))
            })
    }

    /**
     * Dispatches the session flag first; if refreshPushFlag throws, the failure is swallowed and
     * no LoginItemEnabled is dispatched.
     */
    suspend fun updateChannelTalkAvailability() {
        dispatcher.dispatch(LoginItemFlagged(accountRepository.isSessionValid()))

        runCatching {
            getChannelTalkAvailabilityUseCase.refreshPushFlag()
        }.onSuccess { result ->
            dispatcher.dispatch(LoginItemEnabled(result))
        }
    }

    fun inputId(id: String) {
        dispatcher.dispatch(IdInput(id))
    }

    fun inputPassword(password: String) {
        dispatcher.dispatch(PasswordInput(password))
    }

    fun setStayLoggedIn(stayLoggedIn: Boolean) {
        dispatcher.dispatch(LoginItemActive(stayLoggedIn))
    }

    /**
     * DefaultIntValue.Default is dispatched before status is read, so it goes out even when no
     * account is stored and tracking is skipped.
     */
    fun trackLogin(context: Context) {
        dispatcher.dispatch(DefaultIntValue.Default)
        val account = appPref.status ?: return

        AppsFlyerLib.getInstance()
            .setCustomerUserId(account.id)
        val params = HashMap<String, Any>()
        params["af_description"] = "new_login"
        AppsFlyerLib.getInstance().logEvent(context, "af_login", params)
        // A missing or unparsable expiry date becomes null instead of aborting tracking.
        val expires = try {
            account.pointExpiresAt?.let { DateUtils.parseDateOnly(it) }
        } catch (e: Throwable) {
            null
        }

        // A null userId is tracked under an empty string.
        EventTracker.track(
            account.userId.orEmpty(),
            mapOf(
                "member_flg" to true,
                "user_id" to account.userId,
                "point" to account.point,
                "point_expires_date" to expires,
                "rank" to account.rank,
                "app_inst" to true,
            )
        )
    }
}
