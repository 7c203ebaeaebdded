/*
 * Holds a banner's genre, tab, image and link strings, which Gson fills from the JSON keys named
 * in SerializedName, and lets Android pass it between components as a Parcelable.
 */
package app.banner

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BannerVariable(
    @SerializedName("genre")
    val genreCode: String?,
    @SerializedName("tab")
    val superGenreCode: String?,
    @SerializedName("image")
    val imageUrl: String?,
    @SerializedName("link")
    val transitionUrl: String?
) : Parcelable {
    /**
     * Reads the four strings in the exact order writeToParcel writes them; changing the order on
     * either side shifts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(genreCode)
        parcel.writeString(superGenreCode)
        parcel.writeString(imageUrl)
        parcel.writeString(transitionUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the CREATOR name when it rebuilds banners from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BannerVariable> {
        override fun createFromParcel(parcel: Parcel): BannerVariable {
            return BannerVariable(parcel)
        }

        override fun newArray(size: Int): Array<BannerVariable?> {
            return arrayOfNulls(size)
        }
    }
}
