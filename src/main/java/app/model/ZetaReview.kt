/*
 * Models one user review, with the reviewed item, an optional star rating, a fit code, an image, a
 * comment and the reviewer, read from JSON by Gson and moved through Android Parcels.
 * writeToParcel and the Parcel constructor share one fixed field order. The nested item and
 * reviewer are written inline by their own writeToParcel and read back through their CREATORs.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ZetaReview(
    @field:SerializedName("createdAt") val createdAt: String,
    @field:SerializedName("item") val item: ZetaReviewItem,
    @field:SerializedName("starCount") val starCount: Long?,
    @field:SerializedName("fitCode") val fitCode: String?,
    @field:SerializedName("imageUrl") val imageUrl: String?,
    @field:SerializedName("comment") val comment: String?,
    @field:SerializedName("totalUsefulCount") val totalUsefulCount: Long,
    @field:SerializedName("reviewer") val reviewer: Reviewer,
    @field:SerializedName("reviewCategoryCodes") val reviewCategoryCodes: List<String>?,
    @field:SerializedName("reviewId") val reviewId: Long
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ZetaReviewItem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        Reviewer.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        item.writeToParcel(parcel, flags)
        if (starCount == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1) // Code for not null
            parcel.writeLong(starCount)
        }
        parcel.writeString(fitCode)
        parcel.writeString(imageUrl)
        parcel.writeString(comment)
        parcel.writeLong(totalUsefulCount)
        reviewer.writeToParcel(parcel, flags)
        parcel.writeStringList(reviewCategoryCodes)
        parcel.writeLong(reviewId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZetaReview> {
        override fun createFromParcel(parcel: Parcel): ZetaReview {
            return ZetaReview(parcel)
        }

        override fun newArray(size: Int): Array<ZetaReview?> {
            return arrayOfNulls(size)
        }
    }
}
