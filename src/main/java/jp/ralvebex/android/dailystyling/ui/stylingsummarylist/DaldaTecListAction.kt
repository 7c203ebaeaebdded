package jp.ralvebex.android.dailystyling.ui.stylingsummarylist

import app.model.StylingSummariesResponse
import flux.Action

/**
 * Every action carries viewId, so stores can skip actions meant for other views.
 */
sealed class DaldaTecListAction : Action {
    data class LoadStartAction(override val viewId: Int) : DaldaTecListAction()

    data class LoadSuccessAction(
        override val viewId: Int,
        val staffStylingSummariesResponse: StylingSummariesResponse,
        val page: Int
    ) : DaldaTecListAction()

    data class LoadErrorAction(override val viewId: Int, val error: Throwable) : DaldaTecListAction()
}
