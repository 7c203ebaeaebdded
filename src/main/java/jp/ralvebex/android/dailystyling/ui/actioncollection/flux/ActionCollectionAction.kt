/*
 * Defines the actions the action-collection screen dispatches: the loading lifecycle (start,
 * success with a scores response, failure with its error), the not-logged-in case and the default
 * tab choice.
 */
package jp.ralvebex.android.dailystyling.ui.actioncollection.flux

import flux.Action
import app.model.ActionScoresResponse

sealed class ActionCollectionAction : Action {

    data object StartLoading : ActionCollectionAction()

    data class LoadFailed(
        val error: Throwable,
    ) : ActionCollectionAction()

    /**
     * Sent instead of StartLoading when no account exists.
     */
    data object NotLoggedIn : ActionCollectionAction()

    data class SetDefaultTab(
        val tab: ActionCollectionState.ActionCollectionTab,
    ) : ActionCollectionAction()

    data class LoadSucceeded(
        val actionScoresResponse: ActionScoresResponse,
    ) : ActionCollectionAction()
}
