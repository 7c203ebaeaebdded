/*
 * Wraps an item icon model as a list row and supplies the layout, binding type and bind step that
 * sets the binding's viewModel to the row.
 */
package app.listitem

import app.databinding.ItemIconBinding
import app.list.ListItemComponentData
import app.styling.ItemIconDpo
import jp.ralvebex.android.dailystyling.R

data class ItemDetailItemIconsListItem(
        val itemIconDpo: ItemIconDpo,
        override val id: String = ItemDetailItemIconsListItem::class.simpleName + '_' + itemIconDpo.itemIcons.hashCode(),
) : BaseListItem() {

    companion object {
        // Binds the item icons view holder to this list item.
        fun factory() = ListItemComponentData(
                resId = R.layout.view_holder_item_detail_item_icons,
                bindingType = ItemIconBinding::class,
                itemType = ItemDetailItemIconsListItem::class,
                bind = { item, _ ->
                    viewModel = item
                }
        )
    }

}
