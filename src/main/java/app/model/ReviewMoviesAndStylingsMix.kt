/*
 * Holds one entry of a mixed list that is either a review movie or a styling, as contentType says,
 * with JSON keys for Gson and a hand-written Parcelable form. writeToParcel and the private Parcel
 * constructor must walk the same field order, and nullable Boolean and Long fields carry a leading
 * int flag so that null survives the parcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReviewMoviesAndStylingsMix(
    @SerializedName("isExternal") val isExternal: Boolean,
    @SerializedName("videoTitle") val videoTitle: String?,
    @SerializedName("isHallOfFame") val isHallOfFame: Boolean,
    @SerializedName("thumbnailImageUrl") val thumbnailImageUrl: String,
    @SerializedName("staffImageUrl") val staffImageUrl: String,
    @SerializedName("analyticsUrl") val analyticsUrl: String?,
    @SerializedName("isStoreAccount") val isStoreAccount: Boolean?,
    @SerializedName("staffName") val staffName: String,
    @SerializedName("isIncludeVideo") val isIncludeVideo: Boolean?,
    @SerializedName("stylingCategoryId") val stylingCategoryId: String,
    @SerializedName("id") val id: String,
    @SerializedName("labelName") val labelName: String,
    @SerializedName("contentType") val contentType: ReviewMoviesAndStylingsMix.ContentType,
    @SerializedName("staffId") val staffId: String,
    @SerializedName("labelCode") val labelCode: String,
    @SerializedName("height") val height: Long?
) : Parcelable {

    enum class ContentType {
        @SerializedName("REVIEW_MOVIE") REVIEW_MOVIE,
        @SerializedName("STYLING") STYLING,
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Non-null Booleans go as an int, 1 for true and 0 for false; the reader treats any
        // non-zero int as true.
        out.writeInt(if (isExternal) 1 else 0)
        out.writeString(videoTitle)
        out.writeInt(if (isHallOfFame) 1 else 0)
        out.writeString(thumbnailImageUrl)
        out.writeString(staffImageUrl)
        out.writeString(analyticsUrl)
        // A nullable Boolean takes a presence int and then the value only when present, so false
        // writes 1,0 and null writes only 0.
        if (isStoreAccount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isStoreAccount) 1 else 0)
        }
        out.writeString(staffName)
        if (isIncludeVideo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isIncludeVideo) 1 else 0)
        }
        out.writeString(stylingCategoryId)
        out.writeString(id)
        out.writeString(labelName)
        // The enum travels as its constant name and is rebuilt with valueOf, so the name written
        // here must match a constant on read.
        out.writeString(contentType.name)
        out.writeString(staffId)
        out.writeString(labelCode)
        // The same presence flag is used for the nullable Long: 0 alone for null, else 1 followed
        // by the long.
        if (height == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(height)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReviewMoviesAndStylingsMix> {
        override fun createFromParcel(parcel: Parcel): ReviewMoviesAndStylingsMix {
            return ReviewMoviesAndStylingsMix(parcel)
        }

        override fun newArray(size: Int): Array<ReviewMoviesAndStylingsMix?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The flag int is read first, and the value is read only when the flag is non-zero, so the
     * reads consume exactly the slots that writeToParcel wrote. Strings declared non-null are
     * forced with !!.
     */
    private constructor(parcel: Parcel) : this(
        isExternal = parcel.readInt() != 0,
        videoTitle = parcel.readString(),
        isHallOfFame = parcel.readInt() != 0,
        thumbnailImageUrl = parcel.readString()!!,
        staffImageUrl = parcel.readString()!!,
        analyticsUrl = parcel.readString(),
        isStoreAccount = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        staffName = parcel.readString()!!,
        isIncludeVideo = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        stylingCategoryId = parcel.readString()!!,
        id = parcel.readString()!!,
        labelName = parcel.readString()!!,
        contentType = ContentType.valueOf(parcel.readString()!!),
        staffId = parcel.readString()!!,
        labelCode = parcel.readString()!!,
        height = if (parcel.readInt() == 0) null else parcel.readLong()
    )
}
