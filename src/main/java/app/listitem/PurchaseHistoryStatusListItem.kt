/*
 * Defines a purchase-history row with a status name and an optional pickup method. StatusBinder
 * puts the item into TitleValueBinding and, when pickupMethod is set, shows it in valueView.
 */
package app.listitem

import app.databinding.TitleValueBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

data class PurchaseHistoryStatusListItem(
    val statusName: String,
    val pickupMethod: Int?,
    override val id: String =
        PurchaseHistoryStatusListItem::class.simpleName + "_" + statusName + "_" + pickupMethod,
) : BaseListItem() {

    companion object Factory {
        fun createDescriptor(): ListItemComponentData<*, *> {
            return ListItemComponentData(
                R.layout.view_holder_purchase_history_status,
                TitleValueBinding::class,
                PurchaseHistoryStatusListItem::class,
                bind = StatusBinder::bind
            )
        }

        object StatusBinder {
            fun bind(
                binding: TitleValueBinding,
                item: PurchaseHistoryStatusListItem,
                onClick: (ListItemClickEvent) -> Unit,
            ) {
                binding.item = item
                // pickupMethod is passed to setText as an Int, so it is read as a string resource
                // id. When it is null, valueView keeps its current text.
                item.pickupMethod?.let {
                    binding.valueView.setText(it)
                }
            }
        }
    }
}
