/*
 * Wraps a list of review movies and a total count from a JSON response as a Parcelable. It writes
 * the list size, then each movie through its own writeToParcel, then the count, and reads them
 * back in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReviewMoviesV2Response(

	@field:SerializedName("movies") val movies: List<ReviewMovieV2>,
	@field:SerializedName("count") val count: Long
): Parcelable {

	/**
	 * The count is read only after every movie entry, so ReviewMovieV2 must read exactly what its
	 * writeToParcel wrote, or the count comes from the wrong position.
	 */
	constructor(parcel: Parcel) : this(
	mutableListOf<ReviewMovieV2>().apply { repeat(parcel.readInt()) { this.add(ReviewMovieV2.CREATOR.createFromParcel(parcel)) } },
	parcel.readLong()) {
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(movies.size)
		for(i in movies) {
			i.writeToParcel(dest, flags)
		}
		dest.writeLong(count)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ReviewMoviesV2Response> = object : Parcelable.Creator<ReviewMoviesV2Response> {
			override fun createFromParcel(parcel: Parcel): ReviewMoviesV2Response {
				return ReviewMoviesV2Response(parcel)
			}

			override fun newArray(size: Int): Array<ReviewMoviesV2Response?> {
				return arrayOfNulls(size)
			}
		}
	}
}
