/*
 * Describes one review row on an item page and how it is bound. The review data fills the view. A
 * tap on the row reports the review id. A tap on a category tag reports the item's category code
 * with the tag's id and name.
 */
package app.listitem

import app.databinding.ReviewBinding
import app.itemcolor.ItemReview
import app.list.ListItemComponentData
import app.model.ItemV2Response
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

data class ItemReviewListItem(
    val dpo: ItemReview,
    val itemResponse: ItemV2Response,
    override val id: String = ItemReviewListItem::class.java.simpleName + "_${dpo.hashCode()}"
) : BaseListItem() {
    companion object Factory {
        fun createSpec() = ListItemComponentData(
            R.layout.view_holder_item_review,
            ReviewBinding::class,
            ItemReviewListItem::class
        ) { l, f ->
            setItem(l.dpo)
            root.setOnClickListener {
                l.dpo.review.reviewId.let { reviewId ->
                    f.invoke(ListItemClickEvent.ReviewClicked(reviewId))
                }
            }
            // The category code comes from the item, not the review; the tag supplies only the id
            // and label.
            categoryTagListView.onClickReviewCategoryTagListener = { tag ->
                f.invoke(
                    ListItemClickEvent.ReviewCategory(
                        categoryCode = l.itemResponse.categoryCode,
                        categoryId = tag.id,
                        gaLabel = tag.name
                    )
                )
            }
        }
    }
}
