package jp.ralvebex.android.dailystyling.ui.home.lannoria.flux

import app.model.LannoRia
import app.model.LannoRiaContributor
import app.model.LannoRiaTopic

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
            val onAirLiveMovies: List<LannoRia>,
            val lannoRiaTopics: List<LannoRiaTopic>,
            val liveMovies: List<LannoRia>,
        ) : Situation()

        data class Error(val throwable: Throwable) : Situation()
    }
}
