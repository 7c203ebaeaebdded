/*
 * Holds three optional social-network URLs read by Gson and parcels them for passing between
 * Android components. writeToParcel and the Parcel constructor use the same order: youtube,
 * instagram, tiktok.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StaffsStylingSalonSns(
    @SerializedName("youtubeUrl")
    val youtubeUrl: String?,
    @SerializedName("instagramUrl")
    val instagramUrl: String?,
    @SerializedName("tiktokUrl")
    val tiktokUrl: String?
) : Parcelable {
    /**
     * There is no !! here because each property may be null, and readString returns null for a
     * string written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(youtubeUrl)
        parcel.writeString(instagramUrl)
        parcel.writeString(tiktokUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StaffsStylingSalonSns> {
        override fun createFromParcel(parcel: Parcel): StaffsStylingSalonSns {
            return StaffsStylingSalonSns(parcel)
        }

        override fun newArray(size: Int): Array<StaffsStylingSalonSns?> {
            return arrayOfNulls(size)
        }
    }
}
