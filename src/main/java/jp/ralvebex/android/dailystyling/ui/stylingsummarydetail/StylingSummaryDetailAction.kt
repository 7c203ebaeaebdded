/*
 * Actions dispatched for the styling summary detail screen: loading started, the detail loaded,
 * related summaries loaded, a failure, and a request to show more tags. Each carries the viewId
 * that the Action interface requires.
 */
package jp.ralvebex.android.dailystyling.ui.stylingsummarydetail

import flux.Action
import app.model.StylingSummariesResponse
import app.model.StylingSummaryDetailResponse

sealed class StylingSummaryDetailAction : Action {
    data class Loading(override val viewId: Int) : StylingSummaryDetailAction()

    data class StylingSummaryDetailLoadComplete(
        override val viewId: Int,
        val stylingSummaryDetailResponse: StylingSummaryDetailResponse
    ) : StylingSummaryDetailAction()

    data class Error(override val viewId: Int, val error: Throwable) : StylingSummaryDetailAction()

    data class MoreShowTags(override val viewId: Int) : StylingSummaryDetailAction()

    data class StylingSummaryLoadComplete(
        override val viewId: Int,
        val stylingSummariesResponse: StylingSummariesResponse
    ) : StylingSummaryDetailAction()
}
