/*
 * Defines the actions for loading and filtering live movies, each tagged with a nullable view id
 * that lets the store ignore actions meant for another view.
 */
package jp.ralvebex.android.dailystyling.ui.home.lannoria.flux

import flux.Action
import app.model.LiveMovieContributor
import app.model.LiveMoviesOnAirResponse
import app.model.LiveMoviesResponse

sealed class LiveMovieAction : Action {
    data class LoadStart(override val viewId: Int?) : LiveMovieAction()

    /**
     * The on-air response may be null, and the store then treats the on-air movies as an empty
     * list.
     */
    data class LoadComplete(
        override val viewId: Int?,
        val liveMoviesOnAirResponse: LiveMoviesOnAirResponse?,
        val liveMoviesResponse: LiveMoviesResponse,
    ) : LiveMovieAction()

    data class FilterComplete(
        override val viewId: Int?,
        val selectedContributor: LiveMovieContributor?,
        val liveMoviesResponse: LiveMoviesResponse,
    ) : LiveMovieAction()

    data class LoadError(
        override val viewId: Int?,
        val error: Throwable
    ) : LiveMovieAction()
}
