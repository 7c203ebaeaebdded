/*
 * Describes a list row that shows an item's delivery date. The data class holds the response and
 * derives its id from it. The Factory descriptor ties the layout, the binding class and the item
 * class to DeliveryInfoBinder.bind. That bind copies the item into the binding and writes the
 * formatted date.
 */
package app.listitem

import app.databinding.ItemSummaryBinding
import app.ext.DateUtils
import app.ext.StringResources
import app.list.ListItemComponentData
import app.model.DeliveryInfoResponse
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The id is the class's simple name followed by deliveryDate, so a null date gives an id ending in
 * "null", and two rows with the same date share an id.
 */
data class ItemDetailDeliveryInfoListItem(
    val deliveryInfoResponse: DeliveryInfoResponse,
    override val id: String = ItemDetailDeliveryInfoListItem::class.simpleName + deliveryInfoResponse.deliveryDate
) : BaseListItem() {
    companion object Factory {
        fun createDescriptor(): ListItemComponentData<*, *> {
            return ListItemComponentData(
                R.layout.view_holder_item_detail_delivery_info,
                ItemSummaryBinding::class,
                ItemDetailDeliveryInfoListItem::class,
                bind = DeliveryInfoBinder::bind
            )
        }

        object DeliveryInfoBinder {
            fun bind(
                binding: ItemSummaryBinding,
                item: ItemDetailDeliveryInfoListItem,
                onClick: (ListItemClickEvent) -> Unit,
            ) {
                binding.summaryItem = item
                // If deliveryDate is null, or parseDateOnly returns null, deliveryDateView is left
                // untouched and keeps the text set by an earlier binding.
                val date = item.deliveryInfoResponse.deliveryDate?.let { DateUtils.parseDateOnly(it) }
                date?.let {
                    binding.deliveryDateView.text =
                        DateUtils.format2(
                            it,
                            StringResources.getString(
                                R.string.item_detail_label_delivery_date,
                                binding.root.context
                            )
                        )
                }
            }
        }
    }
}
