/*
 * Shows receipt details for one order-history entry and registers the
 * view_holder_my_history_receive_info layout with its binder. The binder sets the item as
 * viewModel and styles infoValue4 by whether the order goes to the home or is picked up. Taps on
 * that view go to onItemClick, which raises a Store event carrying the core store code.
 */
package app.listitem

import android.view.View
import app.databinding.ProductSpecBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

data class MyHistoryReceiveInfoListItem(
    val orderNumber: String?,
    val receiptNumber: String?,
    val isDeliveryHome: Boolean,
    val receivableDate: String?,
    val pickUpPlaceName: String?,
    val coreStoreCode: String?,
    val receivableLimit: String?,
    val status: String?,
    override val id: String,

) : BaseListItem() {

    companion object {
        fun createBinding() = ListItemComponentData(
            resId = R.layout.view_holder_my_history_receive_info,
            bindingType = ProductSpecBinding::class,
            itemType = MyHistoryReceiveInfoListItem::class,
            bind = ReceiveInfoBinder::bind,
        )

        private object ReceiveInfoBinder {
            fun bind(
                binding: ProductSpecBinding,
                item: MyHistoryReceiveInfoListItem,
                onClick: (ListItemClickEvent) -> Unit,
            ) {
                binding.viewModel = item

                binding.infoValue4.apply {
                    // Home delivery uses contents_primary text. Pickup uses accent_blue text with
                    // a map pin at the left edge.
                    setTextColor(context.getColor(if (item.isDeliveryHome) R.color.contents_primary else R.color.accent_blue))
                    // A resource id of 0 means no drawable, so a home-delivery row clears any pin
                    // set by an earlier bind of the same view.
                    setCompoundDrawablesWithIntrinsicBounds(if (item.isDeliveryHome) 0 else R.drawable.icon_map_pin, 0, 0, 0)
                    // The listener is attached for both delivery types, and onItemClick decides
                    // whether anything happens.
                    setOnClickListener { onItemClick(item, onClick, it) }
                }
            }

            @Suppress("UNUSED_PARAMETER")
            private fun onItemClick(
                item: MyHistoryReceiveInfoListItem,
                onClick: (ListItemClickEvent) -> Unit,
                view: View,
            ) {
                // A null coreStoreCode makes the tap do nothing, and the view argument is not
                // used.
                item.coreStoreCode?.let { onClick(ListItemClickEvent.Store(it)) }
            }
        }
    }
}
