package app.model

import android.os.Parcel
import android.os.Parcelable
import oc.c_2

data class RelatedStylings(
    @field:c_2("imageUrl") val imageUrl: String,
    @field:c_2("stylingCategoryId") val stylingCategoryId: String,
    @field:c_2("id") val id: String
) : Parcelable {
    /**
     * All three fields are plain strings, so only their position tells them apart. Reading them in
     * a different order than writeToParcel would silently swap the values.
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

    companion object CREATOR : Parcelable.Creator<RelatedStylings> {
        override fun createFromParcel(parcel: Parcel): RelatedStylings {
            return RelatedStylings(parcel)
        }

        override fun newArray(size: Int): Array<RelatedStylings?> {
            return arrayOfNulls(size)
        }
    }
}
