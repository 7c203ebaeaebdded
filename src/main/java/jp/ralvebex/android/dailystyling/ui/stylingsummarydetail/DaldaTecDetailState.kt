package jp.ralvebex.android.dailystyling.ui.stylingsummarydetail

import app.model.StylingSummariesResponse
import app.model.DaldaTecDetailResponse

sealed class DaldaTecDetailState {
    companion object {
        /**
         * This always returns the one shared Loading object.
         */
        val loading: Loading get() = Loading
    }
    /**
     * When built without summaries, daldaTecResponse is null and isVisibleMoreTags is false.
     */
    data class Standard(val daldaTecDetailResponse:DaldaTecDetailResponse,val daldaTecResponse:StylingSummariesResponse? = null,val isVisibleMoreTags:Boolean = false): DaldaTecDetailState()
    data class Error(val error: Throwable?): DaldaTecDetailState()
    object Loading : DaldaTecDetailState()
}
