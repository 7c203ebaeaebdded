/*
 * Actions dispatched for one styling summary list screen, each tagged with the viewId of the
 * screen that started the load. A load begins with LoadStartAction and ends with either a success
 * or an error action.
 */
package jp.ralvebex.android.dailystyling.ui.stylingsummarylist

import app.model.StylingSummariesResponse
import flux.Action

sealed class StylingSummaryListAction : Action {
    data class LoadStartAction(override val viewId: Int) : StylingSummaryListAction()

    data class LoadSuccessAction(
        override val viewId: Int,
        val staffStylingSummariesResponse: StylingSummariesResponse,
        val page: Int
    ) : StylingSummaryListAction()

    data class LoadErrorAction(override val viewId: Int, val error: Throwable) : StylingSummaryListAction()
}
