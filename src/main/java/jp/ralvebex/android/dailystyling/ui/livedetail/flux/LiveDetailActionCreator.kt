/*
 * Loads a campaign's live movie detail and reports each step as actions tagged with this screen's
 * viewId. Without an account, only NotLoggedIn is sent. Otherwise LoadStart is sent, then the
 * detail result, then the items result. The two requests run one after another, so items always
 * arrive after the detail outcome.
 */
package jp.ralvebex.android.dailystyling.ui.livedetail.flux

import account.AccountSession
import androidx.lifecycle.DefaultLifecycleObserver
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import app.ext.Logger

class LiveDetailActionCreator(
    private val viewId: Int,
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val accountRepository: AccountSession
) : DefaultLifecycleObserver {

    private val logger = Logger("LiveDetailActionCreator")

    suspend fun loadLiveDetail(campaignId: String) {
        if (!accountRepository.hasAccount) {
            dispatcher.dispatch(LiveDetailAction.NotLoggedIn(viewId))
            return
        }

        dispatcher.dispatch(LiveDetailAction.LoadStart(viewId))

        dotStService
            .runCatching { getLiveMovie(campaignId) }
            .onSuccess { response ->
                dispatcher.dispatch(LiveDetailAction.LoadComplete(viewId, response))
            }.onFailure { cause ->
                dispatcher.dispatch(LiveDetailAction.LoadError(viewId, cause))
            }

        // Runs even when the detail request failed. An items failure is only logged, so the screen
        // keeps its detail or error situation.
        dotStService
            .runCatching { getLiveMovieItems(campaignId) }
            .onSuccess { items ->
                dispatcher.dispatch(LiveDetailAction.LoadItemsComplete(viewId, items))
            }.onFailure { exception ->
                logger.e(exception.message.orEmpty())
            }
    }
}
