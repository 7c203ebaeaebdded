/*
 * Holds one image's URLs at four sizes, large, original, medium and small, which Gson parses and
 * the class parcels as four strings in that order. The original and small URLs are private, and
 * the small one is exposed through thumbnailUrl.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StaffStylingsMainImages(
    @SerializedName("imageLargeUrl")
    val imageLargeUrl: String,
    @SerializedName("imageOriginalUrl")
    private val imageOriginalUrl: String,
    @SerializedName("imageMediumUrl")
    val imageMediumUrl: String,
    @SerializedName("imageSmallUrl")
    private val imageSmallUrl: String

) : Parcelable {
    /** The small image, which lists and headers show as the styling's thumbnail. */
    val thumbnailUrl: String get() = imageSmallUrl

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // createFromParcel reads the strings in this same sequence; swapping any two writes
            // would mix up the sizes on restore.
            writeString(imageLargeUrl)
            writeString(imageOriginalUrl)
            writeString(imageMediumUrl)
            writeString(imageSmallUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaffStylingsMainImages> = object : Parcelable.Creator<StaffStylingsMainImages> {
            override fun createFromParcel(parcel: Parcel): StaffStylingsMainImages = with(parcel) {
                // All four URLs are required, so a null read makes !! throw.
                val imageLargeUrl = readString()!!
                val imageOriginalUrl = readString()!!
                val imageMediumUrl = readString()!!
                val imageSmallUrl = readString()!!
                return StaffStylingsMainImages(imageLargeUrl, imageOriginalUrl, imageMediumUrl, imageSmallUrl)
            }

            override fun newArray(size: Int): Array<StaffStylingsMainImages?> = arrayOfNulls(size)
        }
    }
}
