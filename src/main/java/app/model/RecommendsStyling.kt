/*
 * Holds one recommended styling entry. Gson fills it from JSON keys of the same names, and it can
 * be passed between Android components as a Parcelable. writeToParcel writes the nine fields in
 * declaration order, and CREATOR.createFromParcel reads them back in that same order, so the two
 * lists must change together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecommendsStyling(

    @SerializedName("stylingImageUrl")
    val stylingImageUrl: String,

    @SerializedName("staffImageUrl")
    val staffImageUrl: String,

    @SerializedName("analyticsUrl")
    val analyticsUrl: String,

    @SerializedName("stylingId")
    val stylingId: String,

    @SerializedName("staffName")
    val staffName: String,

    @SerializedName("isIncludeVideo")
    val isIncludeVideo: Boolean,

    @SerializedName("staffId")
    val staffId: String,

    @SerializedName("height")
    val height: Long,

    @SerializedName("brandCode")
    val brandCode: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stylingImageUrl)
        parcel.writeString(staffImageUrl)
        parcel.writeString(analyticsUrl)
        parcel.writeString(stylingId)
        parcel.writeString(staffName)
        // The flag is stored as an int, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (isIncludeVideo) 1 else 0)
        parcel.writeString(staffId)
        parcel.writeLong(height)
        parcel.writeString(brandCode)
    }

    companion object CREATOR : Parcelable.Creator<RecommendsStyling> {
        override fun createFromParcel(parcel: Parcel): RecommendsStyling {
            // Every string read is forced non-null with !!, so a parcel whose string slot holds
            // null throws NullPointerException here instead of building an object.
            return RecommendsStyling(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RecommendsStyling?> {
            return arrayOfNulls(size)
        }
    }
}
