/*
 * Carries a Gson-parsed review listing and flattens it into a Parcel in one fixed field order,
 * which createFromParcel reads back in the same order. Nullable objects and numbers are preceded
 * by a 0/1 presence flag. The review list is preceded by its size, and the string lists use the
 * Parcel's own length-prefixed encoding. Any change to writeToParcel must be mirrored in
 * createFromParcel, or every later field is read from the wrong position.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemReviewsResponse (
    @SerializedName("fit") val fit: ZetaFit?,
    @SerializedName("reviewedSizeNames") val reviewedSizeNames: List<String>?,
    @SerializedName("reviews") val reviews: List<ZetaReview>,
    @SerializedName("starAverage") val starAverage: Float?,
    @SerializedName("count") val count: Long,
    @SerializedName("totalCount") val totalCount: Long,
    @SerializedName("reviewedColorNames") val reviewedColorNames: List<String>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A lone 0 marks a missing fit. On 1, the nested fields follow directly, with no further
        // header.
        if (fit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fit.writeToParcel(parcel, flags)
        }

        // A null list is written as length -1, which createStringArrayList turns back into null.
        parcel.writeStringList(reviewedSizeNames)

        // The size tells the reader how many nested records to loop over. For example, 3 reviews
        // write 3 followed by three records.
        parcel.writeInt(reviews.size)
        reviews.forEach { review ->
            review.writeToParcel(parcel, flags)
        }

        // Uses the same presence flag as fit, so a null average costs one int and no float is read
        // back.
        if (starAverage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(starAverage)
        }

        parcel.writeLong(count)
        parcel.writeLong(totalCount)
        parcel.writeStringList(reviewedColorNames)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ItemReviewsResponse> {
        override fun createFromParcel(parcel: Parcel): ItemReviewsResponse {
            // Reading the flag consumes it, so the nested fit fields begin at the next position.
            val fit = if (parcel.readInt() == 0) null else ZetaFit.CREATOR.createFromParcel(parcel)
            val reviewedSizeNames = parcel.createStringArrayList()
            val reviewsSize = parcel.readInt()
            val reviews = mutableListOf<ZetaReview>()
            // A stored size of 0 skips the loop and yields an empty list.
            for (i in 0 until reviewsSize) {
                reviews.add(
                    ZetaReview.CREATOR.createFromParcel(parcel)
                )
            }
            val starAverage = if (parcel.readInt() == 0) null else parcel.readFloat()
            val count = parcel.readLong()
            val totalCount = parcel.readLong()
            val reviewedColorNames = parcel.createStringArrayList()

            return ItemReviewsResponse(
                fit = fit,
                reviewedSizeNames = reviewedSizeNames,
                reviews = reviews,
                starAverage = starAverage,
                count = count,
                totalCount = totalCount,
                reviewedColorNames = reviewedColorNames
            )
        }

        override fun newArray(size: Int): Array<ItemReviewsResponse?> = arrayOfNulls(size)
    }
}
