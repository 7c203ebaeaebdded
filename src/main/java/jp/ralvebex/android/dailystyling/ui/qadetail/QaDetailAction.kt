/*
 * Defines the closed set of Q&A detail actions sent through the Flux dispatcher; each one sets the
 * viewId that Action declares.
 */
package jp.ralvebex.android.dailystyling.ui.qadetail

import flux.Action
import app.model.AnswersQuestionResponse

sealed class QaDetailAction : Action {
  data class LoadingStartAction(override val viewId: Int) : QaDetailAction()

  data class ErrorAction(
      override val viewId: Int,
      val error: Throwable
  ) : QaDetailAction()

  data class ClearError(override val viewId: Int) : QaDetailAction()

  /**
   * Carries the answers response that fetchAnswers dispatches when the request succeeds.
   */
  data class AnswersQuestionApiCompleteAction(
      override val viewId: Int,
      val response: AnswersQuestionResponse
  ) : QaDetailAction()

  data class UpdateIsOfficialFilter(
      override val viewId: Int,
      val isOfficialFilter: Boolean
  ) : QaDetailAction()
}
