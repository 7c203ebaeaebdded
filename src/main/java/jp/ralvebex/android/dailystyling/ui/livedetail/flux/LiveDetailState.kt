/*
 * Describes which of four situations the live detail screen is in, starting at Loading. In
 * Standard, items stay null until the items request succeeds.
 */
package jp.ralvebex.android.dailystyling.ui.livedetail.flux

import app.model.LiveMovieDetailResponse

data class LiveDetailState(
    val situation: Situation = Situation.Loading
) {

    sealed class Situation {

        data object Loading : Situation()

        data object NotLoggedIn : Situation()

        data class Standard(val response: LiveMovieDetailResponse, val items: List<*>?) : Situation()

        data class Error(val throwable: Throwable) : Situation()
    }
}
