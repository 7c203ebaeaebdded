/*
 * Describes one styling category from JSON, with icon URLs for the normal and selected states, a
 * parent flag and a sort order, and passes it around as a Parcelable. The reads in the parcel
 * constructor mirror the write order in writeToParcel, so a field added to one must be added at
 * the same place in the other.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MasterStylingCategory(
    @field:SerializedName("iconSelectedImageUrl")
    val iconSelectedImageUrl: String,
    @field:SerializedName("isParent")
    val isParent: Boolean,
    @field:SerializedName("iconImageUrl")
    val iconImageUrl: String,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("order")
    val order: Long
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(iconSelectedImageUrl)
            // isParent travels as an Int, 1 for true and 0 for false, to match the readInt check
            // in the constructor.
            writeInt(if (isParent) 1 else 0)
            writeString(iconImageUrl)
            writeString(name)
            writeString(id)
            writeLong(order)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MasterStylingCategory> {
        override fun createFromParcel(parcel: Parcel): MasterStylingCategory {
            return MasterStylingCategory(parcel)
        }

        override fun newArray(size: Int): Array<MasterStylingCategory?> {
            return arrayOfNulls(size)
        }
    }
}
