/*
 * Wraps a list of item-history entries as one list row and provides the descriptor that binds that
 * row to its layout. During binding, the row becomes the binding's viewModel. Two callbacks are
 * also installed on the embedded history list. They turn a tap on an entry, or on its favorite
 * control, into a ListItemClickEvent and pass it to the shared onClick. Both callbacks read the
 * row's attachment when the tap happens, not when the row is bound.
 */
package app.listitem

import app.databinding.ItemHistoryBinding
import app.dpo.FeedItemHistoryDpo
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * Two rows with the same entries in the same order get equal ids and compare equal as data
 * classes.
 */
data class ItemHistoryListItem(
    val dpos: List<FeedItemHistoryDpo>,
    // Derived from the ids of all contained history items
    override val id: String = BaseListItem.buildIdFromList(ItemHistoryListItem::class, dpos) { it.itemHistory.itemCode },
) : BaseListItem() {

    companion object {
        /**
         * Each call builds a fresh descriptor; the bind lambda runs with the ItemHistoryBinding as
         * its receiver.
         */
        fun createDescriptor(): ListItemComponentData<ItemHistoryBinding, ItemHistoryListItem> {
            // A tap sends the entry's item code and thumbnail as ItemListItemData, and a favorite
            // tap forwards the entry's current isFavorite unchanged; if attachment is still null
            // at tap time, requireNotNull throws IllegalArgumentException with "section is
            // required".
            return ListItemComponentData(
                R.layout.view_holder_item_history,
                ItemHistoryBinding::class,
                ItemHistoryListItem::class,
                bind = { item: ItemHistoryListItem, onClick: (ListItemClickEvent) -> Unit ->
                    viewModel = item
                    val historyList = this.historyList
                    historyList.clickCallBack = { dpo: FeedItemHistoryDpo ->
                        val itemData = ItemListItemData(code = dpo.itemHistory.itemCode, imageUrl = dpo.itemHistory.thumbnailUri)
                        onClick(ListItemClickEvent.Item(itemData, requireNotNull(item.attachment) { "section is required" }))
                    }
                    historyList.clickFavoriteCallBack = { dpo: FeedItemHistoryDpo ->
                        onClick(
                            ListItemClickEvent.ItemFavorite(
                                itemCode = dpo.itemHistory.itemCode,
                                isFavorite = dpo.isFavorite,
                                type = requireNotNull(item.attachment) { "section is required" },
                            )
                        )
                    }
                },
            )
        }
    }
}
