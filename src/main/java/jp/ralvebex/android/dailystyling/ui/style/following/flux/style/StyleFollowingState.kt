/*
 * Holds the following screen's one current situation, which starts as a Loading that is not a
 * refresh.
 */
package jp.ralvebex.android.dailystyling.ui.style.following.flux.style

import app.model.StaffsResponse
import app.model.StaffsReviewMoviesAndStylingsMixResponse

data class StyleFollowingState(val situation: Situation = Situation.Loading(false)) {
    sealed class Situation {
        data class Loading(val isRefresh: Boolean) : Situation()
        object Empty : Situation()
        /**
         * Standard is the only case that carries both responses, and StyleFollowingItems reads
         * them to build its rows.
         */
        data class Standard(
            val staffsReviewMoviesAndStylingsMixResponse: StaffsReviewMoviesAndStylingsMixResponse,
            val followStaffsResponse: StaffsResponse
        ) : Situation()
        object LoginRequired : Situation()
        data class Error(val error: Throwable) : Situation()
    }
}
