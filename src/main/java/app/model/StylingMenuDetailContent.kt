/*
 * Holds a type string and its list of string values, read from JSON through Gson and passable as a
 * Parcelable.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StylingMenuDetailContent(
    @SerializedName("values")
    val values: List<String>,
    @SerializedName("type")
    val type: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(values)
        out.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<StylingMenuDetailContent> {
        override fun createFromParcel(parcel: Parcel): StylingMenuDetailContent {
            // Kotlin evaluates the arguments left to right, so the list is read before the type,
            // matching the write order. Either !! throws if a null was read.
            return StylingMenuDetailContent(
                parcel.createStringArrayList()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StylingMenuDetailContent?> {
            return arrayOfNulls(size)
        }
    }
}
