package app.listitem

import app.databinding.StylingItemListBinding2
import app.list.ListItemComponentData
import app.styling.StylingCardDpo
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The id is built by buildIdFromList from each card's id, so it follows the cards held rather than only
 * the class name.
 */
data class HorizontalStaffCellsListItem(val items: List<StylingCardDpo>, override val id: String = BaseListItem.buildIdFromList(HorizontalStaffCellsListItem::class, items) { it.id }) : BaseListItem() {
    companion object {
        /**
         * This is a single shared value rather than a create() factory; binding hands the click
         * callback on to the nested recycler.
         */
        val viewHolderType = ListItemComponentData(
            resId = R.layout.view_holder_style_topics_card_list,
            bindingType = StylingItemListBinding2::class,
            itemType = HorizontalStaffCellsListItem::class,
            bind = { item: HorizontalStaffCellsListItem, onClickItem: (ListItemClickEvent) -> Unit ->
                items = item.items
                stylingList.bindListeners(onClickItem)
            }
        )
    }
}
