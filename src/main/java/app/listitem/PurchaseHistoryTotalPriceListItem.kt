/*
 * Shows a purchase history total price as a row whose layout reads the item through the viewModel
 * binding; the row reacts to no taps.
 */
package app.listitem

import app.databinding.LabelPairBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The default id joins the class name and the price, so price "1,200" gives
 * PurchaseHistoryTotalPriceListItem_1,200, and rows with equal prices share an id.
 */
data class PurchaseHistoryTotalPriceListItem(
    val price: String,
    override val id: String = PurchaseHistoryTotalPriceListItem::class.simpleName + "_" + price
) : BaseListItem() {

    companion object {
        val DELEGATE: ListItemComponentData<*, *>
            get() = ListItemComponentData(
                resId = R.layout.view_holder_purchase_history_total_amount_info,
                bindingType = LabelPairBinding::class,
                itemType = PurchaseHistoryTotalPriceListItem::class,
                bind = PurchaseHistoryTotalPriceBinder::bind,
            )
    }

    object PurchaseHistoryTotalPriceBinder {
        fun bind(
            binding: LabelPairBinding,
            item: PurchaseHistoryTotalPriceListItem,
            onClickItem: (ListItemClickEvent) -> Unit
        ) {
            binding.viewModel = item
        }
    }
}
