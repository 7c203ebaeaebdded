/*
 * Describes one entry made of styling and staff image URLs, an analytics URL, a staff name, an id,
 * a height and a brand code, read by Gson from JSON. It is made Parcelable so Android can pass it
 * between components, and the Parcel constructor and writeToParcel must keep one field order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecommendsStaff(
    @SerializedName("stylingImageUrl")
    val stylingImageUrl: String,
    @SerializedName("staffImageUrl")
    val staffImageUrl: String,
    @SerializedName("analyticsUrl")
    val analyticsUrl: String,
    @SerializedName("staffName")
    val staffName: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("height")
    val height: Long,
    @SerializedName("brandCode")
    val brandCode: String
) : Parcelable {
    /**
     * Reads five strings, then the Long height, then brandCode, matching writeToParcel. Each !!
     * throws if that slot held a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stylingImageUrl)
        parcel.writeString(staffImageUrl)
        parcel.writeString(analyticsUrl)
        parcel.writeString(staffName)
        parcel.writeString(id)
        // height is the only numeric field, so moving this line shifts every later read.
        parcel.writeLong(height)
        parcel.writeString(brandCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendsStaff> {
        override fun createFromParcel(parcel: Parcel): RecommendsStaff {
            return RecommendsStaff(parcel)
        }

        override fun newArray(size: Int): Array<RecommendsStaff?> {
            return arrayOfNulls(size)
        }
    }
}
