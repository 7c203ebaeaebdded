/*
 * Describes one size entry with size, name and location strings parsed by Gson, and writes it to
 * an Android Parcel as three strings in a fixed order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemSizeDetail(
    @SerializedName("size")
    val size: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("location")
    val location: String
): Parcelable {
    /**
     * Reads the strings back in the order writeToParcel wrote them; a null string from the parcel
     * throws a NullPointerException through the !! operator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(size)
        parcel.writeString(name)
        parcel.writeString(location)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemSizeDetail> {
        override fun createFromParcel(parcel: Parcel): ItemSizeDetail {
            return ItemSizeDetail(parcel)
        }

        override fun newArray(size: Int): Array<ItemSizeDetail?> {
            return arrayOfNulls(size)
        }
    }
}
