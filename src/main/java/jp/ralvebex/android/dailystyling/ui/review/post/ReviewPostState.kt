/*
 * Models the review post screen as a sealed set of states. Each state carries the selected
 * attention and review category tags, so they persist through loading, uploading, success and
 * error.
 */
package jp.ralvebex.android.dailystyling.ui.review.post

import app.filter.ReviewCategoryTag
import app.model.Attention

sealed class ReviewPostState {

    abstract val attention: Attention?

    abstract val categories: List<ReviewCategoryTag>

    data class LoadMasterSuccess(
        override val attention: Attention? = null,
        override val categories: List<ReviewCategoryTag> = emptyList(),
    ) : ReviewPostState()

    data class CategorySetUpped(
        override val attention: Attention?,
        override val categories: List<ReviewCategoryTag>,
    ) : ReviewPostState()

    data class Uploading(
        override val attention: Attention?,
        override val categories: List<ReviewCategoryTag>,
    ) : ReviewPostState()

    data class UploadSuccess(
        override val attention: Attention?,
        override val categories: List<ReviewCategoryTag>,
        val successMessage: String,
    ) : ReviewPostState()

    /**
     * The cause may be null, so observers cannot rely on a non-null error to detect this state.
     */
    data class UploadError(
        override val attention: Attention?,
        override val categories: List<ReviewCategoryTag>,
        val error: Throwable?,
    ) : ReviewPostState()

    companion object {

        // Starting state, with no attention and an empty category list.
        fun empty(): ReviewPostState = LoadMasterSuccess()

    }

}
