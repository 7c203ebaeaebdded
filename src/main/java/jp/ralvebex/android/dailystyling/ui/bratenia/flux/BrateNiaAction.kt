package jp.ralvebex.android.dailystyling.ui.bratenia.flux

import flux.Action
import app.model.LiveMoviesResponse

sealed class BrateNiaAction : Action {
    abstract class BaseAction protected constructor() : BrateNiaAction()
    /**
     * viewId routes each action to the store whose extraTag matches it.
     */
    data class LoadStart(override val viewId: Int?) : BrateNiaAction()
    data class LoadComplete(override val viewId: Int?, val liveMoviesResponse: LiveMoviesResponse) : BrateNiaAction()
    data class LoadError(override val viewId: Int?, val error: Throwable) : BrateNiaAction()
}
