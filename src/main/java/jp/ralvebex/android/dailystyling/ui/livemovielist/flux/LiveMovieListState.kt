/*
 * Holds one situation for the live movie list: idle, failed with its throwable, or showing loaded
 * live movies.
 */
package jp.ralvebex.android.dailystyling.ui.livemovielist.flux

import app.model.LiveMovie

data class LiveMovieListState(
        val situation: Situation = Situation.IdleSituation
) {
    sealed class Situation {
        object IdleSituation : Situation()
        data class Error(val throwable: Throwable) : Situation()
        data class Standard(val liveMovies: List<LiveMovie>) : Situation()
    }
}
