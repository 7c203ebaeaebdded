/*
 * Defines the actions of the review upload flow, each carrying the viewId that stores use to
 * filter them.
 */
package jp.ralvebex.android.dailystyling.ui.review.post

import app.model.Attention
import app.filter.ReviewCategoryTag
import flux.Action

sealed class ReviewPostUploadAction : Action {
    /**
     * Uploading, UploadSuccess, UploadError and ClearUploadError allow a null viewId, unlike
     * LoadMasterSuccess and SetCategories.
     */
    data class Uploading(override val viewId: Int?) : ReviewPostUploadAction()
    data class LoadMasterSuccess(override val viewId: Int, val attention: Attention?) : ReviewPostUploadAction()
    data class SetCategories(override val viewId: Int, val categories: List<ReviewCategoryTag>) : ReviewPostUploadAction()
    data class UploadSuccess(override val viewId: Int?, val successMessage: String) : ReviewPostUploadAction()

    data class UploadError(override val viewId: Int?, val error: Throwable) : ReviewPostUploadAction()
    data class ClearUploadError(override val viewId: Int?) : ReviewPostUploadAction()
}
