/*
 * Holds a set of optional social-network URLs parsed by Gson, any of which may be null. They are
 * parcelled so Android can pass them between components, with all seven written and read as
 * strings in one fixed order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SnsInfo(
    @SerializedName("facebookUrl")
    val facebookUrl: String?,
    @SerializedName("youtubeUrl")
    val youtubeUrl: String?,
    @SerializedName("twitterUrl")
    val twitterUrl: String?,
    @SerializedName("instagramUrl")
    val instagramUrl: String?,
    @SerializedName("wearUrl")
    val wearUrl: String?,
    @SerializedName("lineStaffStartUrl")
    val lineStaffStartUrl: String?,
    @SerializedName("tiktokUrl")
    val tiktokUrl: String?
) : Parcelable {
    /**
     * Every property is nullable, so each readString result is used as it is, with no !!. A URL
     * missing from the JSON comes back as null after a round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Adding a URL needs a slot in the same position here and in the constructor. Otherwise
        // every later field is read into the wrong property.
        parcel.writeString(facebookUrl)
        parcel.writeString(youtubeUrl)
        parcel.writeString(twitterUrl)
        parcel.writeString(instagramUrl)
        parcel.writeString(wearUrl)
        parcel.writeString(lineStaffStartUrl)
        parcel.writeString(tiktokUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SnsInfo> {
        override fun createFromParcel(parcel: Parcel): SnsInfo {
            return SnsInfo(parcel)
        }

        override fun newArray(size: Int): Array<SnsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
