/*
 * Defines the actions for marking an answer helpful. Start and complete carry the state after the
 * change, while error carries the state before it and the failure.
 */
package app.binding

import flux.Action

sealed class HelpfulAction : Action {
    data class HelpfulStartAction(
        override val viewId: Int?,
        val answerId: Long,
        val afterHelpfulState: Boolean
    ) : HelpfulAction()

    data class HelpfulCompleteAction(
        override val viewId: Int?,
        val answerId: Long,
        val afterHelpfulState: Boolean
    ) : HelpfulAction()

    data class HelpfulErrorAction(
        override val viewId: Int?,
        val answerId: Long,
        val beforeHelpfulState: Boolean,
        val error: Throwable
    ) : HelpfulAction()
}
