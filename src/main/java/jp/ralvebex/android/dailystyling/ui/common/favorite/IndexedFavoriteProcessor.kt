/*
 * Subclasses the favorite processor, passing a caller-chosen index as its requestId so that
 * actions dispatched by separate instances can be told apart. The nested factory interface builds
 * one processor for a given index.
 */
package jp.ralvebex.android.dailystyling.ui.common.favorite

import account.AccountSession
import app.di2.ApiRequests
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import flux.Dispatcher
import coroutines.CoroutineSchedulers
import app.di.ResultCallback

class IndexedFavoriteProcessor(
        dispatcher: Dispatcher,
        dotStService: DailyStylingApi,
        beacon: ApiRequests,
        coroutineSchedulers: CoroutineSchedulers,
        accountRepository: AccountSession,
        topicTracker: ResultCallback,
        private val index: Int,
) : FavoriteActionProcessor(
        dispatcher,
        dotStService,
        beacon,
        coroutineSchedulers,
        accountRepository,
        topicTracker,
        index,
) {

    /**
     * Callers supply only the index. An implementation provides the remaining constructor
     * dependencies.
     */
    interface FavoriteProcessorFactory {
        fun createProcessor(index: Int): IndexedFavoriteProcessor
    }
}
