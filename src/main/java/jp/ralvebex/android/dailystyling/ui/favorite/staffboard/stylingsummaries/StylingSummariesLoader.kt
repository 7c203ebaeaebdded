/*
 * Loads pages of favorite styling summaries from DailyStylingApi and reports each stage as a
 * StylingSummariesAction for one viewId. loadPage and refresh both go through loadSummaries.
 * Without an account only NotLoggedIn is sent. Otherwise Loading or Refreshing is sent first, then
 * the fetch runs on the io context, then LoadingComplete or LoadingFailed follows. The store keeps
 * the paging key that loadPage takes.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.stylingsummaries

import account.AccountSession
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import app.model.FavoriteStylingSummariesResponse
import coroutines.CoroutineSchedulers

class StylingSummariesLoader(
        private val viewId: Int,
        private val dispatcher: Dispatcher,
        private val dotStService: DailyStylingApi,
        private val coroutineSchedulers: CoroutineSchedulers,
        private val accountRepository: AccountSession
) {
    /**
     * A null key requests the first page, but unlike refresh the result is appended to the list
     * already in the store.
     */
    suspend fun loadPage(exclusiveStartKey: String? = null) {
        loadSummaries(exclusiveStartKey, false)
    }

    suspend fun refresh() {
        loadSummaries(null, true)
    }

    fun clearError() {
        dispatcher.dispatch(StylingSummariesAction.ClearError(viewId))
    }

    private suspend fun loadSummaries(exclusiveStartKey: String?, isRefresh: Boolean) {
        if (accountRepository.hasAccount()) {
            if (isRefresh) {
                dispatcher.dispatch(StylingSummariesAction.Refreshing(viewId))
            } else {
                dispatcher.dispatch(StylingSummariesAction.Loading(viewId))
            }

            // runCatching catches every Throwable; all but coroutine cancellation become
            // LoadingFailed.
            runCatching {
                fetchSummaries(exclusiveStartKey)
            }.onSuccess {
                dispatcher.dispatch(StylingSummariesAction.LoadingComplete(viewId, isRefresh, it))
            }.onFailure {
                // Rethrowing lets cancellation of the calling coroutine end it normally instead of
                // showing up as a load error.
                if (it is CancellationException) throw it
                dispatcher.dispatch(StylingSummariesAction.LoadingFailed(viewId, it))
            }
        } else {
            dispatcher.dispatch(StylingSummariesAction.NotLoggedIn(viewId))
        }
    }

    private suspend fun fetchSummaries(exclusiveStartKey: String?): FavoriteStylingSummariesResponse {
        // withContext suspends the caller while the request runs on the io context, then returns
        // the response to the caller.
        return withContext(coroutineSchedulers.io) {
            dotStService.getFavoriteStylingSummaries(exclusiveStartKey) as FavoriteStylingSummariesResponse
        }
    }
}
