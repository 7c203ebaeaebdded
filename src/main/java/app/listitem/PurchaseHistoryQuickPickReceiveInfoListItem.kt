/*
 * Holds quick-pick pickup details for a purchase history row. setViewModel binds the fields, and a
 * tap on the second info value opens the store identified by the core store code.
 */
package app.listitem

import app.databinding.SizeInfoBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The default id is the class name, so all instances share it unless another id is passed.
 */
data class PurchaseHistoryQuickPickReceiveInfoListItem(
    val pickUpPlace: String?,
    val coreStoreCode: String?,
    val pickUpLimit: String,
    val status: String,
    override val id: String = PurchaseHistoryQuickPickReceiveInfoListItem::class.simpleName.toString()
) : BaseListItem() {

    companion object {
        fun createItemDelegate() = ListItemComponentData(
            R.layout.view_holder_purchase_history_quick_pick_receive_info,
            SizeInfoBinding::class,
            PurchaseHistoryQuickPickReceiveInfoListItem::class
        ) { item, onClick ->
            setViewModel(item)
            // The listener is always attached, but a tap sends nothing when coreStoreCode is null.
            infoValue2.setOnClickListener { _ ->
                item.coreStoreCode?.let {
                    onClick(ListItemClickEvent.Store(it))
                }
            }
        }
    }
}
