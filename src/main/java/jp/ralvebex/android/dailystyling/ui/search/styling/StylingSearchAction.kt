/*
 * Defines the actions dispatched while loading a styling search: start, success with an optional
 * response, and error with its throwable, each tagged with a view id.
 */
package jp.ralvebex.android.dailystyling.ui.search.styling

import flux.Action
import app.model.StaffStylingsResponse

sealed class StylingSearchAction : Action {
    data class LoadStartAction(
        override val viewId: Int
    ) : StylingSearchAction()

    data class LoadSuccessAction(
        override val viewId: Int,
        val response: StaffStylingsResponse?
    ) : StylingSearchAction()

    data class LoadErrorAction(
        override val viewId: Int,
        val error: Throwable
    ) : StylingSearchAction()
}
