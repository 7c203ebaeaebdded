/*
 * Holds filter state as one Situation: Idle by default, Error with its cause, or Standard with
 * brand and staff contributor lists and an optional selected contributor.
 */
package jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.flux

import app.model.LiveMovieContributor

data class LiveMovieFilterState(
    val situation: Situation = Situation.Idle
) {
    sealed class Situation {
        object Idle : Situation()
        data class Error(
            val throwable: Throwable
        ) : Situation()

        data class Standard(
            val brands: List<LiveMovieContributor>,
            val staffs: List<LiveMovieContributor>,
            val selected: LiveMovieContributor?
        ) : Situation()
    }
}
