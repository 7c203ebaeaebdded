/*
 * Describes the store pickup info row of a purchase history entry. The descriptor links the layout
 * to BarrierStatsBinding and this item class. The binder puts the whole item on the binding as
 * stats and makes the rateText view open a store. The Store click event is sent only when a core
 * store code is present.
 */
package app.listitem

import android.view.View
import app.databinding.BarrierStatsBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * All four fields are nullable. The default id is only the class simple name, so every instance
 * has the same id whatever its fields hold.
 */
data class PurchaseHistoryReceiveStoreReceiveInfoListItem(
    val pickUpPlace: String?,
    val coreStoreCode: String?,
    val pickUpDate: String?,
    val status: String?,
    override val id: String = "${PurchaseHistoryReceiveStoreReceiveInfoListItem::class.simpleName}"
) : BaseListItem() {
    companion object {
        fun createDescriptor() = ListItemComponentData(
            R.layout.view_holder_purchase_history_receive_store_receive_info,
            BarrierStatsBinding::class, PurchaseHistoryReceiveStoreReceiveInfoListItem::class,
            bind = PurchaseHistoryReceiveStoreBinder
        )

        object PurchaseHistoryReceiveStoreBinder :
            (BarrierStatsBinding, PurchaseHistoryReceiveStoreReceiveInfoListItem, (ListItemClickEvent) -> Unit) -> Unit {
            private fun dispatchClick(
                item: PurchaseHistoryReceiveStoreReceiveInfoListItem,
                onClickItem: (ListItemClickEvent) -> Unit,
                view: View
            ) {
                // A null coreStoreCode makes the tap do nothing. Otherwise the code is sent as a
                // Store event.
                item.coreStoreCode?.let {
                    onClickItem(ListItemClickEvent.Store(it))
                }
            }

            override fun invoke(
                binding: BarrierStatsBinding,
                item: PurchaseHistoryReceiveStoreReceiveInfoListItem,
                onClickItem: (ListItemClickEvent) -> Unit
            ) {
                // The layout reads pickUpPlace, pickUpDate and the other fields from this one
                // variable.
                binding.stats = item
                // The listener is replaced on every bind, so the click uses the currently bound
                // item's store code.
                binding.rateText.setOnClickListener {
                    dispatchClick(item, onClickItem, it)
                }
            }
        }
    }
}
