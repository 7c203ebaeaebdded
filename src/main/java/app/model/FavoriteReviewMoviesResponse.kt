/*
 * Holds a page of ReviewMovie entries from JSON with a count and a nullable lastEvaluatedKey, and
 * parcels them as list size, each movie, count and key, read back in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FavoriteReviewMoviesResponse(
    @SerializedName("movies")
    val movies: List<ReviewMovie>,
    @SerializedName("count")
    val count: Long,
    @SerializedName("lastEvaluatedKey")
    val lastEvaluatedKey: String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // With two movies this writes 2 and then each movie's fields, telling the reader how many
        // to read.
        out.writeInt(this.movies.size)
        this.movies.forEach { it.writeToParcel(out, flags) }
        out.writeLong(this.count)
        out.writeString(this.lastEvaluatedKey)
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteReviewMoviesResponse> = FavoriteReviewMoviesResponseCreator()
    }

    class FavoriteReviewMoviesResponseCreator : Parcelable.Creator<FavoriteReviewMoviesResponse> {
        /**
         * count is read as sent rather than taken from the list size, and lastEvaluatedKey may
         * come back null.
         */
        override fun createFromParcel(parcel: Parcel): FavoriteReviewMoviesResponse =
            FavoriteReviewMoviesResponse(
                movies = List(parcel.readInt()) { ReviewMovie.CREATOR.createFromParcel(parcel) },
                count = parcel.readLong(),
                lastEvaluatedKey = parcel.readString()
            )

        override fun newArray(size: Int): Array<FavoriteReviewMoviesResponse?> = arrayOfNulls(size)
    }
}
