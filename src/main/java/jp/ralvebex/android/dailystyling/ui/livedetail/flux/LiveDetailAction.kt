/*
 * Defines the events of loading one live detail screen. Each carries the viewId of the screen that
 * sent it, so stores of other screens can ignore it.
 */
package jp.ralvebex.android.dailystyling.ui.livedetail.flux

import flux.Action
import app.model.LiveMovieDetailResponse

sealed class LiveDetailAction : Action {

    data class LoadStart(override val viewId: Int?) : LiveDetailAction()

    data class LoadComplete(override val viewId: Int?, val response: LiveMovieDetailResponse) : LiveDetailAction()

    /**
     * Items are untyped here and stay unchecked in the store.
     */
    data class LoadItemsComplete(override val viewId: Int?, val items: List<*>) : LiveDetailAction()

    data class LoadError(override val viewId: Int?, val error: Throwable) : LiveDetailAction()

    data class NotLoggedIn(override val viewId: Int?) : LiveDetailAction()
}
