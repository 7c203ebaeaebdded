/*
 * Holds a mixed list of review movies and stylings with a count, mapped from JSON by Gson, and
 * copies it through an Android Parcel. The list goes first as an Int size with each item written
 * by its own writeToParcel, then count, and the Parcel constructor reads them back in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StaffsReviewMoviesAndStylingsMixResponse(
    @SerializedName("stylingsAndMoviesMix") val stylingsAndMoviesMix: List<ReviewMoviesAndStylingsMix>,
    @SerializedName("count") val count: Long
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<ReviewMoviesAndStylingsMix>(size).apply {
                repeat(size) { add(ReviewMoviesAndStylingsMix.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stylingsAndMoviesMix.size)
        for (item in stylingsAndMoviesMix) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeLong(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StaffsReviewMoviesAndStylingsMixResponse> {
        override fun createFromParcel(parcel: Parcel): StaffsReviewMoviesAndStylingsMixResponse {
            return StaffsReviewMoviesAndStylingsMixResponse(parcel)
        }

        override fun newArray(size: Int): Array<StaffsReviewMoviesAndStylingsMixResponse?> {
            return arrayOfNulls(size)
        }
    }
}
