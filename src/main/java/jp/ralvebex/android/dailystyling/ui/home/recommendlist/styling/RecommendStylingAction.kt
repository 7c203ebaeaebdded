/*
 * Defines the three actions for loading recommended stylings: start, completed result, and
 * failure, each carrying the view id it concerns.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.styling

import app.model.RecommendStylings
import flux.Action

sealed class RecommendStylingAction : Action {
    data class LoadStart(override val viewId: Int?) : RecommendStylingAction()
    data class LoadComplete(override val viewId: Int?, val response: RecommendStylings) : RecommendStylingAction()
    data class LoadError(override val viewId: Int?, val error: Throwable) : RecommendStylingAction()
}
