package jp.ralvebex.android.dailystyling.ui.livemovielist.flux

import flux.Action
import app.model.LiveMoviesResponse

sealed class LiveMovieListAction : Action {
    abstract class BaseAction protected constructor() : LiveMovieListAction()
    /**
     * viewId routes each action to the store whose extraTag matches it.
     */
    data class LoadStart(override val viewId: Int?) : LiveMovieListAction()
    data class LoadComplete(override val viewId: Int?, val liveMoviesResponse: LiveMoviesResponse) : LiveMovieListAction()
    data class LoadError(override val viewId: Int?, val error: Throwable) : LiveMovieListAction()
}
