/*
 * Flux actions for the history screen. They cover a login prompt and the start, success and
 * failure of fetching one page. Each action carries an optional view id, and the fetch actions
 * also name their page.
 */
package jp.ralvebex.android.dailystyling.ui.backoderhistory

import flux.Action
import app.model.TryonHistoriesResponse

sealed class BackOrderHistoryEvent : Action {
    abstract override val viewId: Int?

    data class ShowPromoteLoginMessage(override val viewId: Int?) : BackOrderHistoryEvent()

    data class GetHistoriesStart(override val viewId: Int?, val page: Long) : BackOrderHistoryEvent()

    data class GetHistoriesSucceeded(
        override val viewId: Int?,
        val page: Long,
        val response: TryonHistoriesResponse
    ) : BackOrderHistoryEvent()

    data class GetHistoriesFailed(override val viewId: Int?, val page: Long, val error: Throwable) : BackOrderHistoryEvent()
}
