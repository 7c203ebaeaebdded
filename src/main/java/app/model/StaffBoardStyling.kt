/*
 * Describes one styling entry on a staff board: images, staff and label details, three flags and
 * an optional height, parsed by Gson and sent as a Parcelable. Eleven required values are written
 * in declaration order, with booleans as 1 or 0, and the height comes last behind a presence flag.
 * The Parcel constructor must mirror that order exactly.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StaffBoardStyling(
    @SerializedName("stylingImageUrl") val stylingImageUrl: String,
    @SerializedName("isHallOfFame") val isHallOfFame: Boolean,
    @SerializedName("staffImageUrl") val staffImageUrl: String,
    @SerializedName("isExternal") val isExternal: Boolean,
    @SerializedName("staffName") val staffName: String,
    @SerializedName("isIncludeVideo") val isIncludeVideo: Boolean,
    @SerializedName("stylingCategoryId") val stylingCategoryId: String,
    @SerializedName("id") val id: String,
    @SerializedName("labelName") val labelName: String,
    @SerializedName("staffId") val staffId: String,
    @SerializedName("labelCode") val labelCode: String,
    @SerializedName("height") val height: Long?
) : Parcelable {
    /**
     * Every String here is non-null and read with !!, so a parcel holding null in any of them
     * throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stylingImageUrl)
        parcel.writeInt(if (isHallOfFame) 1 else 0)
        parcel.writeString(staffImageUrl)
        parcel.writeInt(if (isExternal) 1 else 0)
        parcel.writeString(staffName)
        parcel.writeInt(if (isIncludeVideo) 1 else 0)
        parcel.writeString(stylingCategoryId)
        parcel.writeString(id)
        parcel.writeString(labelName)
        parcel.writeString(staffId)
        parcel.writeString(labelCode)
        // Presence flag precedes the optional height
        if (height == null) {
            // A null height writes only the 0 flag and no long, so the reader sees 0 and never
            // calls readLong.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A height of 170 writes 1 and then 170; the constructor reads the 1, then readLong
            // returns 170.
            parcel.writeLong(height)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StaffBoardStyling> {
            override fun createFromParcel(parcel: Parcel) = StaffBoardStyling(parcel)
            override fun newArray(size: Int) = arrayOfNulls<StaffBoardStyling>(size)
        }
    }
}
