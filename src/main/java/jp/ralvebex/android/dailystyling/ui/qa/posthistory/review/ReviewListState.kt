/*
 * Describes the states of the review list. Every state carries the current page, the reviews
 * loaded so far and an optional total count, so switching state keeps the loaded data. Error also
 * holds the failure itself. DeleteError must be given a deleteReviewMessage, while the other
 * states default it to null.
 */
package jp.ralvebex.android.dailystyling.ui.qa.posthistory.review

import app.model.ZetaReview

sealed class ReviewListState {

    abstract val page: Long
    abstract val reviews: List<ZetaReview>
    /**
     * This is null when no total count is known.
     */
    abstract val count: Long?

    data class Standard(
        override val page: Long,
        override val reviews: List<ZetaReview>,
        override val count: Long?,
        val deleteReviewMessage: String? = null
    ) : ReviewListState()

    data class Error(
        override val page: Long,
        override val reviews: List<ZetaReview>,
        val error: Throwable,
        override val count: Long?,
        val deleteReviewMessage: String? = null
    ) : ReviewListState()

    data class Loading(
        override val page: Long,
        override val reviews: List<ZetaReview>,
        override val count: Long?,
        val deleteReviewMessage: String? = null
    ) : ReviewListState()

    data class DeleteError(
        override val page: Long,
        override val reviews: List<ZetaReview>,
        override val count: Long?,
        val deleteReviewMessage: String?,
    ) : ReviewListState()
}
