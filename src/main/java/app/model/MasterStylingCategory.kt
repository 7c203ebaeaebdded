package app.model

import android.os.Parcel
import android.os.Parcelable
import oc.c_2

data class MasterStylingCategory(
    @field:c_2("iconSelectedImageUrl")
    val iconSelectedImageUrl: String,
    @field:c_2("isParent")
    val isParent: Boolean,
    @field:c_2("iconImageUrl")
    val iconImageUrl: String,
    @field:c_2("name")
    val name: String,
    @field:c_2("id")
    val id: String,
    @field:c_2("order")
    val order: Long
) : Parcelable {
    /**
     * Reads in write order. All four strings are required, so a null read throws through !!.
     */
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
            // The Boolean is stored as an int, 1 for true and 0 for false. The constructor treats
            // any non-zero value as true.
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
