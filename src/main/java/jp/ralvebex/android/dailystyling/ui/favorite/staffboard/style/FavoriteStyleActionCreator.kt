/*
 * Loads the signed-in user's favorite staff stylings from the API and turns each response into
 * flux actions sent through the dispatcher. A lifecycle owner drives it: onCreate builds the
 * disposable set and runs a stored block, each fetch adds its subscription to that set, and
 * onDestroy disposes them all. fetchFollowedStyles reports a refresh, while fetchStyles reports
 * paged loading. Both fetches return at once when no account exists.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.style

import app.styling.StylingItem
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidscheduler.SchedulerPair
import io.reactivex.disposables.CompositeDisposable
import flux.Dispatcher
import account.AccountSession
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class FavoriteStyleActionCreator(
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val mySchedulers: SchedulerPair,
    private val accountRepository: AccountSession,
    private val tracker: AnalyticsTracker
) : LifecycleObserver, DefaultLifecycleObserver {

    /**
     * Holds every fetch subscription so that onDestroy can cancel all pending requests together.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    private fun isLoggedIn(): Boolean = accountRepository.hasAccount()

    /**
     * Creates the disposable before running the stored block, so a block that calls fetchStyles or
     * fetchFollowedStyles can register its subscription. Either fetch method called before onCreate
     * throws, because compositeDisposable is still uninitialized.
     */
    override fun onCreate(owner: LifecycleOwner) {
        compositeDisposable = CompositeDisposable()
        executeOnCreate(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Disposing a pending request stops its success action from being dispatched after the
        // owner is destroyed.
        compositeDisposable.dispose()
    }

    // Runs against this creator once the lifecycle owner is created.
    private var executeOnCreate: (FavoriteStyleActionCreator.() -> Unit) = {}

    fun loadStyles() {
        // Only sends Reset to the dispatcher; no request is made here.
        dispatch(StyleAction.Reset)
    }

    fun fetchFollowedStyles() {
        // Without an account nothing is dispatched, not even a started action.
        if (!isLoggedIn()) return
        // There is no observeOn, so the result action is dispatched on the background scheduler's
        // thread, while the started action runs on the calling thread. onErrorReturn turns
        // failures into RefreshingFailed, so the empty onError handler only acts as a guard.
        val disposable = dotStService.getFavoriteStaffStylings()
            .subscribeOn(mySchedulers.backgroundScheduler)
            .doOnSubscribe { dispatch(StyleAction.RefreshingStarted) }
            .map<StyleAction> { response ->
                val lastEvaluatedKey: String? = response.lastEvaluatedKey
                // Each styling from this endpoint is marked as a favorite.
                val itemList = response.stylings.map {
                    val model = StylingItem.StyleStylingItem(styling = it, isFavorite = true)
                    FavoriteStyleDpo.StyleDpo(style = model)
                }
                StyleAction.RefreshingComplete(lastEvaluatedKey, itemList)
            }
            .onErrorReturn { StyleAction.RefreshingFailed(throwable = it) }
            .subscribeBy(onError = { }, onSuccess = { dispatch(it) })

        disposable.addTo(compositeDisposable)
    }

    fun fetchStyles(lastEvaluatedKey: String? = null) {
        if (!isLoggedIn()) return
        val disposable = dotStService.getFavoriteStaffStylings(lastEvaluatedKey)
            .subscribeOn(mySchedulers.backgroundScheduler)
            .doOnSubscribe { dispatch(StyleAction.LoadingStarted) }
            .map<StyleAction> { response ->
                val lastEvaluatedKeyF: String? = response.lastEvaluatedKey
                // The response count is passed as currentPage, so a count of 20 gives currentPage
                // 20.
                val currentPage = response.count.toInt()
                val itemList = response.stylings.map {
                    val model = StylingItem.StyleStylingItem(styling = it, isFavorite = true)
                    FavoriteStyleDpo.StyleDpo(style = model)
                }
                StyleAction.LoadingComplete(exclusiveStartKey = lastEvaluatedKeyF, currentPage = currentPage, styleDpoList = itemList)
            }
            .onErrorReturn { StyleAction.LoadingFailed(throwable = it) }
            .subscribeBy(onError = { }, onSuccess = { dispatch(it) })

        disposable.addTo(compositeDisposable)
    }

    /**
     * Replaces any earlier block, which then runs only on the next onCreate.
     */
    fun setExecuteOnCreate(executeOnCreate: FavoriteStyleActionCreator.() -> Unit) {
        this.executeOnCreate = executeOnCreate
    }

    fun dispatch(action: StyleAction) {
        dispatcher.dispatch(action)
    }
}
