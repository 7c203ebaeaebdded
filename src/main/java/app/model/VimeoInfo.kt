/*
 * Holds three optional video URLs mapped by Gson and makes them Parcelable. Every field is
 * nullable, and Parcel's writeString and readString carry null through, so a restored object keeps
 * nulls in the same slots.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class VimeoInfo(
    @SerializedName("videoDefaultImageUrl")
    val videoDefaultImageUrl: String?,
    @SerializedName("videoUrl")
    val videoUrl: String?,
    @SerializedName("videoThumbnailImageUrl")
    private val videoThumbnailImageUrl: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoDefaultImageUrl)
        dest.writeString(videoUrl)
        dest.writeString(videoThumbnailImageUrl)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VimeoInfo) return false

        if (videoDefaultImageUrl != other.videoDefaultImageUrl) return false
        if (videoUrl != other.videoUrl) return false
        if (videoThumbnailImageUrl != other.videoThumbnailImageUrl) return false

        return true
    }

    /**
     * hashCode on a nullable String is Kotlin's Any?.hashCode extension, which gives 0 for null.
     * With all three fields null the result is 0. With only videoUrl set, the result is 31 *
     * videoUrl.hashCode().
     */
    override fun hashCode(): Int {
        var result = videoDefaultImageUrl.hashCode()
        result = 31 * result + videoUrl.hashCode()
        result = 31 * result + videoThumbnailImageUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "Vimeo(videoDefaultImageUrl=$videoDefaultImageUrl, videoUrl=$videoUrl, videoThumbnailImageUrl=$videoThumbnailImageUrl)"
    }

    companion object CREATOR : Parcelable.Creator<VimeoInfo> {
        override fun createFromParcel(parcel: Parcel): VimeoInfo {
            // No !! is applied, so a null in any slot restores as null. The reads follow the write
            // order: default image, video, then thumbnail.
            return VimeoInfo(
                parcel.readString(),
                 parcel.readString(),
                 parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VimeoInfo?> {
            return arrayOfNulls(size)
        }
    }

}
