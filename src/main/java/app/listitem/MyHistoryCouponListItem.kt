/*
 * Wraps a coupon as a history list row. It parses the coupon's availability window and creation
 * date once, when the row is built. It formats a discount label from the service type, and binds a
 * layout whose use button emits a coupon click event.
 */
package app.listitem

import android.content.Context
import app.databinding.ItemPriceBinding
import app.ext.StringResources
import app.ext.parseDateOnly
import app.ext.parseDateTime
import app.list.ListItemComponentData
import app.model.Coupon
import java.util.Date
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

data class MyHistoryCouponListItem(
        val coupon: Coupon,
        override val id: String = MyHistoryCouponListItem::class.java.simpleName + '_' + coupon.code
) : BaseListItem() {

    /**
     * These are nullable values, worked out once for each row instance rather than on every bind.
     */
    val startDate: Date? = coupon.availableStartAt.parseDateTime()
    val endDate: Date? = coupon.availableEndAt.parseDateTime()
    /**
     * Taken from the coupon's creation date, read as a date without a time part.
     */
    val usageDeadline: Date? = coupon.createdOn.parseDateOnly()

    fun formatDiscountLabel(context: Context): String {
        // "1" is a fixed price discount, "2" a percentage discount
        return when (coupon.serviceType) {
            "1" -> {
                // For example, a discountPrice of 500 is passed as the format argument of the
                // price-off string.
                StringResources.formatString(R.string.member_label_coupon_price_off, context, coupon.discountPrice)
            }
            "2" -> {
                StringResources.formatString(R.string.member_label_coupon_percent_off, context, coupon.discountRate)
            }
            else -> ""
        }
    }

    companion object {
        // Binds the coupon view holder to this list item.
        fun factory() = ListItemComponentData(
                resId = R.layout.view_holder_my_history_coupon,
                bindingType = ItemPriceBinding::class,
                itemType = MyHistoryCouponListItem::class,
                bind = { item, onClick ->
                    viewModel = item
                    buttonUse.setOnClickListener {
                        // The event carries no coupon data, so the receiver learns only that a
                        // coupon was used.
                        onClick(ListItemClickEvent.CouponItem)
                    }
                }
        )
    }
}
