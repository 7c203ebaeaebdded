/*
 * Holds an image URL, a styling category id and an id for one styling, read from JSON by Gson and
 * parceled as three non-null strings in a fixed order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RelatedStyling(
    @field:SerializedName("imageUrl") val imageUrl: String,
    @field:SerializedName("stylingCategoryId") val stylingCategoryId: String,
    @field:SerializedName("id") val id: String
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them; a null for any one of them throws
     * at !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(stylingCategoryId)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RelatedStyling> {
        override fun createFromParcel(parcel: Parcel): RelatedStyling {
            return RelatedStyling(parcel)
        }

        override fun newArray(size: Int): Array<RelatedStyling?> {
            return arrayOfNulls(size)
        }
    }
}
