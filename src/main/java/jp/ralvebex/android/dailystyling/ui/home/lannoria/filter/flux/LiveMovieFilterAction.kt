/*
 * Actions for one contributor load: a start, a completion that carries the contributors response
 * and the contributor to preselect, and a failure that carries the error, each tagged with the
 * viewId that stores compare against.
 */
package jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.flux

import flux.Action
import app.model.LiveMovieContributor
import app.model.LiveMovieContributorsResponse

sealed class LiveMovieFilterAction : Action {

    data class LoadStart(override val viewId: Int?) : LiveMovieFilterAction()

    data class LoadComplete(
        override val viewId: Int?,
        val liveMovieContributorsResponse: LiveMovieContributorsResponse,
        val selectedContributor: LiveMovieContributor?,
    ) : LiveMovieFilterAction()

    data class LoadError(override val viewId: Int?, val error: Throwable) : LiveMovieFilterAction()

}
