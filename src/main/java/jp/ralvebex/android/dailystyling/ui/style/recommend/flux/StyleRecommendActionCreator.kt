/*
 * Loads recommended mixes and reports each outcome through the dispatcher. A start action is
 * always dispatched first. It is followed by exactly one of three actions: a reset when there is
 * no account, a success carrying the response and the selected category, or an error. Any
 * exception thrown while matching the range or calling the API is caught by runCatching and
 * becomes the error action.
 */
package jp.ralvebex.android.dailystyling.ui.style.recommend.flux

import account.AccountSession
import flux.Dispatcher
import app.master2.MasterRepository
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi

class StyleRecommendActionCreator(
    private val dispatcher: Dispatcher,
    private val service: DailyStylingApi,
    private val accountRepository: AccountSession,
    masterRepository: MasterRepository
) {
    companion object {}

    private val categories = masterRepository.getMaster().heights

    suspend fun load(isRefresh: Boolean = false, selectedCategoryId: String? = null) {
        dispatcher.dispatch(StyleRecommendAction.LoadStartAction(isRefresh, selectedCategoryId))

        if (!accountRepository.hasAccount) {
            dispatcher.dispatch(StyleRecommendAction.ResetAction)
            return
        }

        runCatching {
            val height = accountRepository.updatedAt
            // Only ranges with genre code "000000" are considered; the first one containing the value wins
            val master = categories.filter { it.genreCode == "000000" }.firstOrNull { it.min <= height && height <= it.max }
            // When no range contains the value, null is sent as the code and the selected category
            // is passed through unchanged.
            service.getRecommendedMix(master?.code, selectedCategoryId)
        }.onSuccess {
            dispatcher.dispatch(StyleRecommendAction.LoadMainSuccessAction(it, selectedCategoryId))
        }.onFailure {
            dispatcher.dispatch(StyleRecommendAction.LoadErrorAction(it))
        }
    }
}
