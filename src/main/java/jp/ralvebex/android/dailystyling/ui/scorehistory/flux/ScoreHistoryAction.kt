/*
 * Actions dispatched to the score history store: a start signal, a completed page with its number,
 * count and entries, or a failure with its cause.
 */
package jp.ralvebex.android.dailystyling.ui.scorehistory.flux

import app.model.ScoreHistory
import flux.Action

sealed class ScoreHistoryAction : Action {
    object StartAction : ScoreHistoryAction()
    abstract class LoadingAction : ScoreHistoryAction()
    data class Error(val error: Throwable) : ScoreHistoryAction()
    data class LoadComplete(
            val page: Long,
            val scoreHistoriesCount: Long,
            val scoreHistories: List<@JvmSuppressWildcards ScoreHistory>
    ) : ScoreHistoryAction()
}
