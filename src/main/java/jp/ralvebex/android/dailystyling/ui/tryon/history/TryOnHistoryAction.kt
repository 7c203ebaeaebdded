/*
 * Defines the actions for the try-on history screen: start, succeeded and failed steps for loading
 * one page of histories, the same three for a cancellation, and a login prompt, each carrying a
 * nullable viewId that names its target view.
 */
package jp.ralvebex.android.dailystyling.ui.tryon.history

import flux.Action
import app.model.TryonHistoriesResponse

sealed class TryOnHistoryAction : Action {
    data class GetHistoriesStart(
        override val viewId: Int?,
        val page: Long
    ) : TryOnHistoryAction()

    /**
     * Here page is the page that was fetched, not the next one; the store adds one to it.
     */
    data class GetHistoriesSucceeded(
        override val viewId: Int?,
        val page: Long,
        val response: TryonHistoriesResponse
    ) : TryOnHistoryAction()

    data class GetHistoriesFailed(
        override val viewId: Int?,
        val page: Long,
        val error: Throwable
    ) : TryOnHistoryAction()

    data class CancelStart(override val viewId: Int?) : TryOnHistoryAction()

    data class CancelSucceeded(
        override val viewId: Int?,
        val message: String
    ) : TryOnHistoryAction()

    data class CancelFailed(
        override val viewId: Int?,
        val error: Throwable
    ) : TryOnHistoryAction()

    data class ShowPromoteLoginMessage(override val viewId: Int?) : TryOnHistoryAction()
}
