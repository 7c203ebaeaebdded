/*
 * Models a colour variant with its size list, mapped from JSON by Gson and written to a Parcel as
 * colorName, the size list, colorCode and colorImageUrl in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CatalogSku(
    @field:SerializedName("colorName") val colorName: String,
    @field:SerializedName("size") val size: List<ItemsCatalogSkusSize>,
    @field:SerializedName("colorCode") val colorCode: String,
    @field:SerializedName("colorImageUrl") val colorImageUrl: String

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.run {
            // The count written by writeToParcel tells how many elements follow; for example 3
            // means three ItemsCatalogSkusSize records are read back to back.
            val count = readInt()
            val list = ArrayList<ItemsCatalogSkusSize>(count)
            for (i in 0 until count) {
                list.add(ItemsCatalogSkusSize.CREATOR.createFromParcel(this))
            }
            list
        },
        parcel.readString()!!,
        parcel.readString()!!

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(colorName)
        // Writes the count before the elements so the reader knows where the list ends and
        // colorCode begins.
        parcel.writeInt(size.size)
        size.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(colorCode)
        parcel.writeString(colorImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CatalogSku> {
        override fun createFromParcel(parcel: Parcel): CatalogSku {
            return CatalogSku(parcel)
        }

        override fun newArray(size: Int): Array<CatalogSku?> {
            return arrayOfNulls(size)
        }
    }

}
