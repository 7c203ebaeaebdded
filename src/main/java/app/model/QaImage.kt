/*
 * Holds one image's URL variants and id from JSON and flattens them into a Parcel as five strings
 * and a long, which the creator reads back in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QaImage(
    @SerializedName("thumbnailImageURL") private val thumbnailImageURL: String?,
    @SerializedName("smallImageURL") val smallImageURL: String?,
    @SerializedName("imageURL") private val imageURL: String,
    @SerializedName("largeImageURL") val largeImageURL: String?,
    @SerializedName("middleImageURL") private val middleImageURL: String?,
    @SerializedName("id") val id: Long
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so the nullable URLs come back as null from readString in the
        // creator.
        dest.writeString(thumbnailImageURL)
        dest.writeString(smallImageURL)
        dest.writeString(imageURL)
        dest.writeString(largeImageURL)
        dest.writeString(middleImageURL)
        dest.writeLong(id)
    }

    companion object CREATOR : Parcelable.Creator<QaImage> {
        /**
         * Arguments are evaluated left to right, so each readString fills the constructor
         * parameter at the same position as the matching write.
         */
        override fun createFromParcel(parcel: Parcel) = QaImage(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<QaImage>(size)
    }
}
