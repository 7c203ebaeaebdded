/*
 * Defines the actions that drive the recommend store. A load start carries the refresh flag and
 * category, success carries the response and category, error carries the throwable, and reset
 * carries nothing.
 */
package jp.ralvebex.android.dailystyling.ui.style.recommend.flux

import flux.Action
import app.model.RecommendsReviewMoviesAndStylingsMixResponse

sealed class StyleRecommendAction : Action {
    data class LoadStartAction(
        val isRefresh: Boolean,
        val selectedCategoryId: String?
    ) : StyleRecommendAction()

    data class LoadMainSuccessAction(
        val recommendsReviewMoviesAndStylingsMixResponse: RecommendsReviewMoviesAndStylingsMixResponse,
        val selectedCategoryId: String?
    ) : StyleRecommendAction()

    data class LoadErrorAction(val error: Throwable) : StyleRecommendAction()
    object ResetAction : StyleRecommendAction()
}
