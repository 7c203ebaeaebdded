/*
 * Describes what the detail screen can show: loading, an error with its optional cause, or loaded
 * content with optional staff summaries and a flag that shows more tags.
 */
package jp.ralvebex.android.dailystyling.ui.stylingsummarydetail

import app.model.StylingSummariesResponse
import app.model.StylingSummaryDetailResponse

sealed class StylingSummaryDetailState {
    companion object {
        val loading: Loading get() = Loading
    }
    data class Standard(val stylingSummaryDetailResponse:StylingSummaryDetailResponse,val stylingSummaryResponse:StylingSummariesResponse? = null,val isVisibleMoreTags:Boolean = false): StylingSummaryDetailState()
    data class Error(val error: Throwable?): StylingSummaryDetailState()
    object Loading : StylingSummaryDetailState()
}
