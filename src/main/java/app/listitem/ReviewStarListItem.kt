/*
 * Models the review row: a star score and fit entries, each with its own visibility flag. It
 * supplies a view holder spec that binds the item as the layout's viewModel.
 */
package app.listitem

import app.databinding.ReviewFitBinding
import app.list.ListItemComponentData
import app.model.ItemReviewsResponse
import jp.ralvebex.android.dailystyling.R

/**
 * レビュー星とレビューフィット情報
 *
 * @property itemReviewsResponse レビューレスポンス
 * @property isVisibleReviewStar レビュー星の有無
 * @property starScore レビューの評価点
 */
data class ReviewStarListItem(
    val itemReviewsResponse: ItemReviewsResponse? = null,
    val isVisibleReviewStar: Boolean = false,
    val starScore: Float,
    val isVisibleReviewFits: Boolean = false,
    val reviewFits: List<Any?>,
    override val id: String = ReviewStarListItem::class.java.simpleName
) : BaseListItem() {
    companion object Factory {
        fun viewHolderSpec(): ListItemComponentData<*, *> =
            ListItemComponentData(
                resId = R.layout.view_holder_review_star,
                itemType = ReviewStarListItem::class,
                bindingType = ReviewFitBinding::class,
                bind = { item, _ ->
                    val binding = this
                    binding.viewModel = item
                }
            )
    }

    /**
     * Float.toString gives "4.0" for 4 and "3.5" for 3.5; the text is computed once, at
     * construction.
     */
    val starScoreText: String = starScore.toString()
}
