/*
 * Holds the single review id sent as the JSON field reviewId, and parcels it as one long.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PutReviewRequest(
    @field:SerializedName("reviewId")
    val reviewId : Long
) : Parcelable {
    constructor(source : Parcel) : this(
        source.readLong()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest : Parcel, flags : Int) = with(dest) {
        writeLong(reviewId)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<PutReviewRequest> = object : Parcelable.Creator<PutReviewRequest> {
            override fun createFromParcel(source : Parcel): PutReviewRequest = PutReviewRequest(source)
            override fun newArray(size : Int) = arrayOfNulls<PutReviewRequest>(size)
        }
    }
}
