/*
 * Describes one item found by an image search, with price, discount, brand and codes that Gson
 * maps from JSON. It is Parcelable through a flat layout of two longs and six strings, kept in
 * constructor order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchedItemByImage(
        @SerializedName("discountRate") val discountRate: Long,
        @SerializedName("itemName") val itemName: String,
        @SerializedName("brandName") val brandName: String,
        @SerializedName("price") val price: Long,
        @SerializedName("itemCode") val itemCode: String,
        @SerializedName("imageUrl") val imageUrl: String,
        @SerializedName("colorCode") val colorCode: String,
        @SerializedName("categoryCode") val categoryCode: String
) : Parcelable {

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. Swapping two reads of
     * the same type, such as itemCode and imageUrl, would silently exchange their values rather
     * than fail.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    )

    /**
     * Every String field is non-null, so the constructor's !! reads hold as long as this order is
     * kept.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(discountRate)
        parcel.writeString(itemName)
        parcel.writeString(brandName)
        parcel.writeLong(price)
        parcel.writeString(itemCode)
        parcel.writeString(imageUrl)
        parcel.writeString(colorCode)
        parcel.writeString(categoryCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchedItemByImage> {
        override fun createFromParcel(parcel: Parcel): SearchedItemByImage {
            return SearchedItemByImage(parcel)
        }

        override fun newArray(size: Int): Array<SearchedItemByImage?> {
            return arrayOfNulls(size)
        }
    }
}
