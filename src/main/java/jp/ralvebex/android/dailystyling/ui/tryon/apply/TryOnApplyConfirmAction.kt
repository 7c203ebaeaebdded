/*
 * Flux actions for the start, success and failure of a try-on submission, each tagged with viewId
 * so a store reacts only to its own screen.
 */
package jp.ralvebex.android.dailystyling.ui.tryon.apply

import flux.Action
import app.model.ApplyMessage

sealed class TryOnApplyConfirmAction : Action {
    data class ApplyStart(override val viewId: Int) : TryOnApplyConfirmAction()

    data class ApplySucceeded(override val viewId: Int, val message: ApplyMessage) :
            TryOnApplyConfirmAction()

    data class ApplyFailed(override val viewId: Int, val throwable: Throwable) :
            TryOnApplyConfirmAction()
}
