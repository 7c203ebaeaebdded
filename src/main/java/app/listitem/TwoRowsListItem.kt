/*
 * Shows a list of ItemListItemData in a two-row layout. The companion's viewType binds the whole
 * item to an ItemListBinding. It relays taps from the itemList as Item or ItemFavorite events
 * tagged with the attachment section.
 */
package app.listitem

import app.databinding.ItemListBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

data class TwoRowsListItem(
    val items: List<ItemListItemData>,
    override val id: String = buildIdFromList(TwoRowsListItem::class, items) { item ->
        item.code
    }
) : BaseListItem() {

    companion object {
        /**
         * This is a getter, so each read creates a new ListItemComponentData. The bind step
         * requires a non-null attachment and throws if a row is bound without one. Each callback
         * receives the tapped item, not the whole row.
         */
        val viewType: ListItemComponentData<ItemListBinding, TwoRowsListItem>
            get() = ListItemComponentData(
                R.layout.view_holder_two_rows,
                ItemListBinding::class,
                TwoRowsListItem::class,
                bind = { item, onEvent ->
                    val binding = this
                    binding.setItem(item)
                    val section = requireNotNull(item.attachment)
                    binding.itemList.onClicked = {
                        ListItemClickEvent.Item(it, section)
                            .let(onEvent)
                    }
                    binding.itemList.onFavorite = {
                        ListItemClickEvent.ItemFavorite(it.code, it.isFavorite, section)
                            .let(onEvent)
                    }
                }
            )
    }
}
