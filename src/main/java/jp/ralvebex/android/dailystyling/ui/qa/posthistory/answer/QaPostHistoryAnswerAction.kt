/*
 * Actions for a paged answer-history load, each tagged with the viewId its store must match; a
 * success carries one page, its number and the total count.
 */
package jp.ralvebex.android.dailystyling.ui.qa.posthistory.answer

import flux.Action
import app.qa.answer.QaPostHistoryAnswerDpo

sealed class QaPostHistoryAnswerAction : Action {
  data class LoadStart(override val viewId: Int) : QaPostHistoryAnswerAction()
  data class LoadSuccess(override val viewId: Int,
      val answers: List<QaPostHistoryAnswerDpo>,
      val page: Long,
      val count: Long) : QaPostHistoryAnswerAction()

  data class LoadError(override val viewId: Int, val error: Throwable) :
      QaPostHistoryAnswerAction()

  /**
   * Clears only the store's error.
   */
  object Reset : QaPostHistoryAnswerAction()
}
