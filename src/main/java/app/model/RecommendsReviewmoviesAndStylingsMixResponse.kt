/*
 * Wraps a list of review movie and styling mix entries together with a count, filled by Gson and
 * carried through Parcels. The count is a field separate from the list, so the parcel stores both
 * the list length and the count.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecommendsReviewMoviesAndStylingsMixResponse(
    @SerializedName("stylingsAndMoviesMix")
    val stylingsAndMoviesMix: List<ReviewMoviesAndStylingsMix>,
    @SerializedName("count")
    val count: Long
) : Parcelable {
    // Lists are written as a size followed by the bare elements
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { ReviewMoviesAndStylingsMix.CREATOR.createFromParcel(parcel) },
        parcel.readLong()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With two entries and a count of 10, this writes 2, both entries, then 10; the
        // constructor reads the length first to size its List.
        parcel.writeInt(stylingsAndMoviesMix.size)
        for (item in stylingsAndMoviesMix) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeLong(count)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<RecommendsReviewMoviesAndStylingsMixResponse> {
            override fun createFromParcel(parcel: Parcel) = RecommendsReviewMoviesAndStylingsMixResponse(parcel)
            override fun newArray(size: Int): Array<RecommendsReviewMoviesAndStylingsMixResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
