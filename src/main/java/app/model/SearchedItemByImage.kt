package app.model

import android.os.Parcel
import android.os.Parcelable
import oc.c_2

data class SearchedItemByImage(
        @c_2("discountRate") val discountRate: Long,
        @c_2("itemName") val itemName: String,
        @c_2("brandName") val brandName: String,
        @c_2("price") val price: Long,
        @c_2("itemCode") val itemCode: String,
        @c_2("imageUrl") val imageUrl: String,
        @c_2("colorCode") val colorCode: String,
        @c_2("categoryCode") val categoryCode: String
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value. Each `!!` throws if a null string was written, so all five strings must
     * be non-null.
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

    /**
     * Zero means the parcel holds no file descriptors.
     */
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
