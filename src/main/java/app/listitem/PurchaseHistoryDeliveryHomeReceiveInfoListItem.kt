/*
 * A fixed information row with no data of its own. Binding only passes the item to the layout's
 * viewModel, and the click callback is ignored, so this row sends no click events.
 */
package app.listitem

import app.databinding.BarrierTextBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The only property is the class-name id, so all default instances are equal.
 */
data class PurchaseHistoryDeliveryHomeReceiveInfoListItem(override val id: String = PurchaseHistoryDeliveryHomeReceiveInfoListItem::class.simpleName.toString()) : BaseListItem() {
    companion object {
        fun create(): ListItemComponentData<*, *> = ListItemComponentData(
                resId = R.layout.view_holder_purchase_history_delivery_home_receive_info,
                bindingType = BarrierTextBinding::class,
                itemType = PurchaseHistoryDeliveryHomeReceiveInfoListItem::class,
                bind = { item: PurchaseHistoryDeliveryHomeReceiveInfoListItem, _: (ListItemClickEvent) -> Unit ->
                    viewModel = item
                }
        )
    }
}
