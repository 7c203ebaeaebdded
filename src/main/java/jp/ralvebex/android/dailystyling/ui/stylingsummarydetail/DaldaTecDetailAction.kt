package jp.ralvebex.android.dailystyling.ui.stylingsummarydetail

import flux.Action
import app.model.StylingSummariesResponse
import app.model.DaldaTecDetailResponse

/**
 * Each action carries a viewId so that a store applies only the actions matching its own extraTag.
 */
sealed class DaldaTecDetailAction : Action {
    data class Loading(override val viewId: Int) : DaldaTecDetailAction()

    data class DaldaTecDetailLoadComplete(
        override val viewId: Int,
        val daldaTecDetailResponse: DaldaTecDetailResponse
    ) : DaldaTecDetailAction()

    data class Error(override val viewId: Int, val error: Throwable) : DaldaTecDetailAction()

    data class MoreShowTags(override val viewId: Int) : DaldaTecDetailAction()

    /**
     * Applied only after DaldaTecDetailLoadComplete has produced a Standard state.
     */
    data class DaldaTecLoadComplete(
        override val viewId: Int,
        val stylingSummariesResponse: StylingSummariesResponse
    ) : DaldaTecDetailAction()
}
