/*
 * Defines the closed set of actions for the question list screen: a loading signal, a finished
 * fetch carrying the response plus resolved attention, avatar and brand values, a failure, and a
 * reset.
 */
package jp.ralvebex.android.dailystyling.ui.questionlist

import flux.Action
import app.model.Attention
import app.model.QuestionsItemResponse

sealed class QuestionListAction : Action {

    data class LoadingStartAction(override val viewId: Int) : QuestionListAction()

    data class QuestionListApiCompleteAction(
        override val viewId: Int,
        val attention: Attention?,
        val response: QuestionsItemResponse,
        val defaultAvatarImage: String,
        val brandCode: String,
        val brandName: String
    ) : QuestionListAction()

    data class ErrorAction(override val viewId: Int, val error: Throwable) : QuestionListAction()

    object ResetAction : QuestionListAction()
}
