/*
 * Describes the purchase-history row with the purchase date, receipt number and optional store
 * name. Its view holder spec inflates the purchase info layout and hands the item to the binding's
 * viewModel.
 */
package app.listitem

import app.databinding.PriceInfoBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import java.util.Date

data class PurchaseHistoryPurchaseInfoListItem(
    val purchaseDate: Date,
    val receiptNumber: String,
    val storeName: String?,
    override val id: String = PurchaseHistoryPurchaseInfoListItem::class.simpleName.toString()
) : BaseListItem() {
    companion object Factory {
        fun viewHolderSpec(): ListItemComponentData<*, *> =
            ListItemComponentData(
                resId = R.layout.view_holder_purchase_history_purchase_info,
                itemType = PurchaseHistoryPurchaseInfoListItem::class,
                bindingType = PriceInfoBinding::class,
                bind = { item, _ ->
                    val binding = this
                    binding.viewModel = item
                }
            )
    }
}
