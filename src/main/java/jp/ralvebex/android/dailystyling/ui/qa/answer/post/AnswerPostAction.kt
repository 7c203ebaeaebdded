/*
 * Defines the actions for posting an answer; each carries a viewId, and some add a loaded
 * Attention, the failure Throwable or a success message.
 */
package jp.ralvebex.android.dailystyling.ui.qa.answer.post

import flux.Action
import app.model.Attention

sealed class AnswerPostAction : Action {

    data class ClearError(override val viewId: Int) : AnswerPostAction()

    data class LoadMasterSuccess(override val viewId: Int, val attention: Attention?) : AnswerPostAction()

    data class PostError(override val viewId: Int, val error: Throwable) : AnswerPostAction()

    data class PostStart(override val viewId: Int) : AnswerPostAction()

    data class PostSuccess(override val viewId: Int, val message: String) : AnswerPostAction()
}
