/*
 * Holds a list of review movies and a count from JSON and parcels them. Each ReviewMovie writes
 * and reads its own fields. The list size and the movies go first and the count goes last.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReviewMoviesResponse(
    @field:SerializedName("movies")
    val movies: List<ReviewMovie>,
    @field:SerializedName("count")
    val count: Long
) : Parcelable {
    /**
     * Reads the list size, then that many ReviewMovie objects, and only then the count. Reading
     * count first would misread the stream.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<ReviewMovie>().apply { repeat(parcel.readInt()) { add(ReviewMovie.CREATOR.createFromParcel(parcel)) } },
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The reader loops on this Int size prefix. count is stored separately, after the
            // movies.
            writeInt(movies.count())
            movies.forEach { it.writeToParcel(this, flags) }
            writeLong(count)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewMoviesResponse> {
        override fun createFromParcel(parcel: Parcel): ReviewMoviesResponse {
            return ReviewMoviesResponse(parcel)
        }

        override fun newArray(size: Int): Array<ReviewMoviesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
