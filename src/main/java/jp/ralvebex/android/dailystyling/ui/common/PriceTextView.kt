/*
 * Displays a price as formatted text, coloured coral when the price has a positive discount rate
 * and charcoal grey otherwise. The Price value is Parcelable, so it can be saved and restored by
 * writing the price and an optional discount rate.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ext.asColor
import app.ext.format
import jp.ralvebex.android.dailystyling.R

/**
 * 金額
 */
class PriceTextView(
    context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    data class Price constructor(
        private val price: Long,
        private val discountRate: Long?,
    ) : Parcelable {

        /**
         * Null, zero or negative rates all count as not discounted; Price(11880, 44) is
         * discounted.
         */
        private val discounted = (discountRate ?: 0L) > 0L

        fun formatPrice(context: Context): CharSequence = R.string.com_label_price.format(
            context, price
        )

        fun isDiscounted() = discounted

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Layout: the price as a long, then an int flag (0 for a null rate, 1 otherwise), then
            // the rate only when the flag is 1. Price(11880, 44) writes 11880, 1, 44. PriceCreator
            // reads the values back in the same order.
            out.writeLong(price)
            discountRate.let {
                val long = it
                if (long == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeLong(long)
                }
            }
        }

        fun getDiscountRate(): Long? = discountRate

        private class PriceCreator : Parcelable.Creator<Price> {
            override fun createFromParcel(parcel: Parcel): Price {
                return Price(
                    price = parcel.readLong(),
                    discountRate = if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readLong(),
                )
            }

            override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Price> = PriceCreator()
        }
    }

    var price: Price? = null
        set(value) {
            field = value
            text = value?.formatPrice(context)
            setTextColor(
                when {
                    value?.isDiscounted() == true -> R.color.coral
                    else -> R.color.charcoal_grey
                }.asColor(context)
            )
        }

    init {
        // Sample value for the layout preview only.
        if (isInEditMode) {
            price = Price(11880L, 44L)
        }
    }

    companion object
}
