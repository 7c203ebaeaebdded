/*
 * Holds the live movie screen state: a situation that is idle, loaded with on-air movies, topics
 * and movies, or failed with an error, plus the contributor chosen as a filter.
 */
package jp.ralvebex.android.dailystyling.ui.home.lannoria.flux

import app.model.LiveMovie
import app.model.LiveMovieContributor
import app.model.LiveMovieTopic

data class LiveMovieState(
    val situation: Situation = Situation.Idle,
    val selectedContributor: LiveMovieContributor? = null
) {
    sealed class Situation {
        object Idle : Situation()

        data class Standard(
            val onAirLiveMovies: List<LiveMovie>,
            val liveMovieTopics: List<LiveMovieTopic>,
            val liveMovies: List<LiveMovie>,
        ) : Situation()

        data class Error(val throwable: Throwable) : Situation()
    }
}
