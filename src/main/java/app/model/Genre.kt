/*
 * Holds one genre entry, as mapped from JSON by Gson, and makes it Parcelable. writeToParcel
 * writes the five fields in declaration order, and createFromParcel reads them back by position in
 * that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Genre(
    @SerializedName("isStaffGenre") val isStaffGenre : Boolean,
    @SerializedName("code") val code : String,
    @SerializedName("stylingGenreName") val stylingGenreName : String,
    @SerializedName("name") val name : String,
    @SerializedName("isPossibleSetting") val isPossibleSetting : Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Booleans are stored as an Int, 1 for true and 0 for false. The reader treats any
            // nonzero Int as true.
            writeInt((if (isStaffGenre) 1 else 0))
            writeString(code)
            writeString(stylingGenreName)
            writeString(name)
            writeInt((if (isPossibleSetting) 1 else 0))
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Genre> = object : Parcelable.Creator<Genre> {
            // Reads an Int, three Strings and an Int to match the writes. The Strings are asserted
            // non-null with !!, so a null there throws.
            override fun createFromParcel(parcel: Parcel): Genre = Genre(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Genre?> = arrayOfNulls(size)
        }
    }
}
