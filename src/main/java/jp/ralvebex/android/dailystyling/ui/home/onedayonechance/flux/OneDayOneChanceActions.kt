/*
 * Turns user events on the one-day-one-chance screen into dispatched actions. requestPoint calls
 * the API, then dispatches either the point or the error as a OneDayOneChanceAction, along with a
 * HomeState tap state on failure. After that it calls closeScreen. The other methods each dispatch
 * one action or make one call.
 */
package jp.ralvebex.android.dailystyling.ui.home.onedayonechance.flux

import account.AccountSession
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.gateways.api.DotStApiException
import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator
import jp.ralvebex.android.dailystyling.ui.HomeState
import jp.ralvebex.android.dailystyling.ui.common.OneDayOneTap
import app.model.OneDayOneChanceResponse
import kotlin.coroutines.cancellation.CancellationException

class OneDayOneChanceActions(
    private val dotStService: DailyStylingApi,
    private val activityActionCreator: ActivityActionCreator,
    private val accountRepository: AccountSession,
    private val dispatcher: Dispatcher,
) {

    private fun dispatchOneTap(tapState: OneDayOneTap.TapState) {
        dispatcher.dispatch(HomeState.OneDayOneTapLoaded(tapState))
    }

    /**
     * True only for a DotStApiException carrying that one error code; any other exception type
     * gives false.
     */
    private fun Throwable.isDotStApiError(): Boolean {
        return this is DotStApiException && errorCode == "400001"
    }

    fun onClickOneTap() {
        dispatchOneTap(OneDayOneTap.TapState.HiddenState)
    }

    /**
     * Suspends on the API call. A CancellationException is rethrown, so neither dispatch nor
     * closeScreen runs when the coroutine is cancelled.
     */
    suspend fun requestPoint() {
        val result: Result<OneDayOneChanceResponse> = runCatching { dotStService.postOneDayOneChance() as OneDayOneChanceResponse }
        result.onSuccess {
            dispatcher.dispatch(OneDayOneChanceAction.Point(it.point.toInt()))
            accountRepository.scheduleDailyReset()
        }
        result.onFailure { error ->
            if (error is CancellationException) throw error
            dispatcher.dispatch(OneDayOneChanceAction.Error(error))

            // エラーコード 400001 の場合はタップ状態を非表示にする。
            val tapState = if (error.isDotStApiError()) {
                // On this error code the daily reset is scheduled just as on success; any other
                // failure shows the tap again in ReadyState without scheduling it.
                accountRepository.scheduleDailyReset()
                OneDayOneTap.TapState.HiddenState
            } else {
                OneDayOneTap.TapState.ReadyState
            }
            dispatchOneTap(tapState)
        }
        // Runs after either the success or the failure branch.
        closeScreen()
    }

    fun closeScreen() {
        activityActionCreator.updateOneDayOneTap()
    }

    fun reset() {
        // The store treats this as opening the present and settles the result if a point has
        // already arrived.
        dispatcher.dispatch(OneDayOneChanceAction.RefreshAction)
    }

    fun selectType(type: OneDayOneChanceState.SelectType) {
        dispatcher.dispatch(OneDayOneChanceAction.Selected(type))
    }

}
