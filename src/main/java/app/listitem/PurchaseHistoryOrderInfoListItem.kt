/*
 * Holds one order's date, number and store name for the purchase history order info row.
 * createDefinition ties the row layout and ItemCountBinding2 to PurchaseHistoryBinder.bind. That
 * method hands the whole item to the layout as its viewModel variable, so the layout reads the
 * three fields itself.
 */
package app.listitem

import app.databinding.ItemCountBinding2
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent
import java.util.Date

/**
 * 購入履歴ページ 注文詳細
 *
 * @property orderDate
 * @property orderNumber
 * @property storeName
 * @property id
 */
data class PurchaseHistoryOrderInfoListItem(
    val orderDate: Date,
    val orderNumber: String,
    val storeName: String,
    override val id: String = PurchaseHistoryOrderInfoListItem::class.simpleName.toString(),
) : BaseListItem() {

    companion object {
        fun createDefinition() : ListItemComponentData<ItemCountBinding2, PurchaseHistoryOrderInfoListItem> {
            return ListItemComponentData(
                R.layout.view_holder_purchase_history_order_info,
                ItemCountBinding2::class,
                PurchaseHistoryOrderInfoListItem::class,
                bind = PurchaseHistoryBinder::bind,
            )
        }

        object PurchaseHistoryBinder {
            fun bind(
                binding: ItemCountBinding2,
                item: PurchaseHistoryOrderInfoListItem,
                onClick: (ListItemClickEvent) -> Unit
            ) {
                // No listener is attached here, so this row never passes anything to onClick.
                binding.viewModel = item
            }
        }
    }
}
