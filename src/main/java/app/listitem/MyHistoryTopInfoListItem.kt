/*
 * Describes the top info row of a history entry; bind hands the item to the binding as itemModel
 * and sets taxView's text from pickupMethod.
 */
package app.listitem

import app.databinding.PriceBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import java.util.Date

/**
 * id joins the class name, the Date's toString and storeName, so entries ordered at the same time
 * at the same store share an id.
 */
data class MyHistoryTopInfoListItem(
    val orderedAt: Date,
    val storeName: String,
    val pickupMethod: Int?,
    override val id: String = "${MyHistoryTopInfoListItem::class.java.simpleName}_${orderedAt}_$storeName"
) : BaseListItem() {
    companion object {
        val spec
            get() = ListItemComponentData(
                resId = R.layout.view_holder_my_history_top_info,
                bindingType = PriceBinding::class,
                itemType = MyHistoryTopInfoListItem::class,
                bind = { item, _ ->
                    itemModel = item
                    item.pickupMethod?.let {
                        // A null pickupMethod leaves taxView as it was.
                        taxView.setText(it)
                    }
                }
            )
    }
}
