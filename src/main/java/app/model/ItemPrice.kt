/*
 * Holds an item's price and discount rate, mapped from JSON keys by Gson, and copies them through
 * an Android Parcel. writeToParcel writes two longs and then a string, and ItemPriceCreator reads
 * them back in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemPrice(
    @SerializedName("discountRate")
    val discountRate: Long,
    @SerializedName("price")
    val price: Long,
    @SerializedName("itemCode")
    val itemCode: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(discountRate)
        out.writeLong(price)
        out.writeString(itemCode)
    }
    class ItemPriceCreator : Parcelable.Creator<ItemPrice> {
        override fun createFromParcel(parcel: Parcel): ItemPrice {
            val discountRate = parcel.readLong()
            val price = parcel.readLong()
            // The !! throws if this slot holds a null string. writeToParcel always writes the
            // non-null itemCode here, so a parcel written by this class never triggers it.
            val itemCode = parcel.readString()!!
            return ItemPrice(discountRate, price, itemCode)
        }

        override fun newArray(size: Int): Array<ItemPrice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR : Parcelable.Creator<ItemPrice> = ItemPriceCreator()
    }

}
