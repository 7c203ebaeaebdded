/*
 * Describes a text row that shows a campaign name on the item detail layout. The descriptor pairs
 * that layout with TextItemBinding and a binder that only puts the item on the binding. The binder
 * sets no click handling, and it never calls onClickItem.
 */
package app.listitem

import app.databinding.TextItemBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The id is the class simple name followed by campaignName, so two rows with the same campaign
 * name share an id.
 */
data class ItemDetailCampaignListItem(
    val campaignName: String,
    override val id: String = ItemDetailCampaignListItem::class.simpleName + campaignName
) : BaseListItem() {

    companion object {
        /**
         * Each call builds a new descriptor, though every one uses the same binder object.
         */
        fun createDescriptor() = ListItemComponentData(
            R.layout.view_holder_item_detail_campain,
            TextItemBinding::class,
            ItemDetailCampaignListItem::class,
            bind = ItemDetailCampaignBinder
        )

        object ItemDetailCampaignBinder :
            (TextItemBinding, ItemDetailCampaignListItem, (ListItemClickEvent) -> Unit) -> Unit {
            override fun invoke(
                binding: TextItemBinding,
                item: ItemDetailCampaignListItem,
                onClickItem: (ListItemClickEvent) -> Unit,
            ): Unit {
                binding.item = item
            }
        }

    }
}
