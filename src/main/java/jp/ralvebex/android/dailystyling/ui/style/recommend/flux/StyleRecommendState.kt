/*
 * Holds the recommend screen's situation as immutable sealed state. Every situation exposes
 * selectedCategoryId, which Error and Idle fix to null, and withSituation returns a copy with only
 * the situation replaced.
 */
package jp.ralvebex.android.dailystyling.ui.style.recommend.flux

import app.model.RecommendsReviewMoviesAndStylingsMixResponse

data class StyleRecommendState(
    val situation: Situation = Situation.Loading(false, null)
) {
    sealed class Situation {
        data class Loading(val isRefresh: Boolean, override val selectedCategoryId: String?) : Situation()
        data class Standard(
            val recommendsReviewMoviesAndStylingsMixResponse: RecommendsReviewMoviesAndStylingsMixResponse,
            override val selectedCategoryId: String?
        ) : Situation()

        data class Error(val error: Throwable) : Situation() {
            override val selectedCategoryId: Nothing? = null
        }

        object Idle : Situation() {
            override val selectedCategoryId: Nothing? = null
        }

        abstract val selectedCategoryId: String?
    }

    fun withSituation(situation: Situation): StyleRecommendState {
        return copy(situation = situation)
    }
}
