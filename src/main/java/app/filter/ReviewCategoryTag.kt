package app.filter

import android.os.Parcel
import android.os.Parcelable

/**
 * A review category shown as a tag on a review: the category id of the master and its name.
 */
data class ReviewCategoryTag(
    val id: String,
    val name: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewCategoryTag> = object : Parcelable.Creator<ReviewCategoryTag> {
            override fun createFromParcel(parcel: Parcel): ReviewCategoryTag =
                ReviewCategoryTag(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<ReviewCategoryTag?> = arrayOfNulls(size)
        }
    }
}
