/*
 * Pairs a size's display name with its code and parcels both as strings, name first.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemsCatalogSkusSize (
    @SerializedName("sizeName")
    val sizeName: String,
    @SerializedName("sizeCode")
    val sizeCode: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sizeName)
        out.writeString(sizeCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemsCatalogSkusSize> =
            object : Parcelable.Creator<ItemsCatalogSkusSize> {
                override fun createFromParcel(parcel: Parcel): ItemsCatalogSkusSize {
                    return ItemsCatalogSkusSize(
                        sizeName = parcel.readString()!!,
                        sizeCode = parcel.readString()!!
                    )
                }
                override fun newArray(size: Int): Array<ItemsCatalogSkusSize?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
