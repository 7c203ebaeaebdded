/*
 * Represents the view all reviews button row. createDefinition links its layout and
 * ItemDetailBinding9 to ViewAllReviewBinder.bind. That method stores the item in the binding and
 * turns a button tap into a ViewAll event carrying the item's attachment.
 */
package app.listitem

import app.databinding.ItemDetailBinding9
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * すべての口コミをみるボタン
 *
 * @property id
 */
data class ViewAllReviewListItem(
    override val id: String = buildId(ViewAllReviewListItem::class),
) : BaseListItem() {

    companion object {
        fun createDefinition() : ListItemComponentData<ItemDetailBinding9, ViewAllReviewListItem> {
            return ListItemComponentData(
                R.layout.view_holder_view_all_review,
                ItemDetailBinding9::class,
                ViewAllReviewListItem::class,
                bind = ViewAllReviewBinder::bind,
            )
        }

        object ViewAllReviewBinder {
            fun bind(
                binding: ItemDetailBinding9,
                item: ViewAllReviewListItem,
                onClick: (ListItemClickEvent) -> Unit
            ) {
                binding.itemDetail = item
                // attachment is checked only when the button is tapped. If it is null, the click
                // throws IllegalArgumentException with the item's id as the message instead of
                // calling onClick.
                binding.button.setOnClickListener {
                    onClick(
                        ListItemClickEvent.ViewAll(
                            item.attachment
                                ?: throw IllegalArgumentException(item.id)
                        )
                    )
                }
            }
        }
    }
}
