package jp.ralvebex.android.dailystyling.ui.home.lannoria.flux

import app.model.LannoRiaContributor
import app.model.LiveMoviesOnAirResponse
import app.model.LiveMoviesResponse

/**
 * selectedContributor sits outside Situation so it survives reloads and errors, which replace only
 * the situation.
 */
data class LannoRiaState(
    val situation: Situation = Situation.Idle,
    val selectedContributor: LannoRiaContributor? = null
) {
    sealed class Situation {
        object Idle : Situation()

        data class Standard(
            val onAirLiveMovies: List<LiveMoviesOnAirResponse.LannoRia>,
            val lannoRiaTopics: List<LiveMoviesResponse.LannoRiaTopic>,
            val liveMovies: List<LiveMoviesResponse.LannoRia>,
        ) : Situation()

        data class Error(val throwable: Throwable) : Situation()
    }
}
