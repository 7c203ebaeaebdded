/*
 * Actions that the question post-history store reduces: a load start, a loaded page with its total
 * count, a load failure, and a reset. The first three carry the view id of the list they target.
 */
package jp.ralvebex.android.dailystyling.ui.qa.posthistory.question

import flux.Action
import app.qa.answer.QaPostHistoryQuestionDpo

sealed class QaPostHistoryQuestionAction : Action {

    data class LoadStart(
        override val viewId: Int
    ) : QaPostHistoryQuestionAction()

    data class LoadSuccess(
        override val viewId: Int,
        val questions: List<QaPostHistoryQuestionDpo>,
        val page: Long,
        val count: Long
    ) : QaPostHistoryQuestionAction()

    data class LoadError(
        override val viewId: Int,
        val error: Throwable
    ) : QaPostHistoryQuestionAction()

    object Reset : QaPostHistoryQuestionAction()
}
