package jp.ralvebex.android.dailystyling.ui.jalmera

import flux.Action
import app.model.AnswersQuestionResponse

/**
 * Every action carries the viewId of the creator that dispatched it.
 */
sealed class JalmeRaAction : Action {
  data class LoadingStartAction(override val viewId: Int) : JalmeRaAction()

  /**
   * Holds the failure from the answers fetch.
   */
  data class ErrorAction(
      override val viewId: Int,
      val error: Throwable
  ) : JalmeRaAction()

  data class ClearError(override val viewId: Int) : JalmeRaAction()

  data class AnswersQuestionApiCompleteAction(
      override val viewId: Int,
      val response: AnswersQuestionResponse
  ) : JalmeRaAction()

  data class UpdateIsOfficialFilter(
      override val viewId: Int,
      val isOfficialFilter: Boolean
  ) : JalmeRaAction()
}
