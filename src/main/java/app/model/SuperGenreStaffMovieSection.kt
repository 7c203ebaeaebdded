/*
 * Holds a section with an optional view-all tag id, a title and a list of ReviewMovie. It parcels
 * them as the tag id, the title, the list length, then each movie through ReviewMovie's own
 * parceling, and createFromParcel reads that sequence back.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * スーパージャンルホーム スタッフセクション 動画
 */
data class SuperGenreStaffMovieSection(
    @SerializedName("viewAllTagId")
    val viewAllTagId: String?,
    @SerializedName("title")
    private val title: String,
    @SerializedName("reviewMovies")
    val reviewMovies: List<ReviewMovie>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // ViewAllTagId
            writeString(viewAllTagId)
            // Title
            writeString(title)
            // ReviewMovies
            val length = reviewMovies.size
            // The list needs no null flag because reviewMovies is non-null; only the tag id may be
            // null, and writeString and readString carry that null as is.
            writeInt(length)
            for (index in 0 until length) {
                val reviewMovie = reviewMovies[index]
                reviewMovie.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperGenreStaffMovieSection> = object : Parcelable.Creator<SuperGenreStaffMovieSection> {
            override fun createFromParcel(parcel: Parcel): SuperGenreStaffMovieSection = with(parcel) {
                val viewAllTagId = readString()
                val title = readString()!!
                val length = readInt()
                // Each lambda call reads the next movie, so two written movies come back as two,
                // in order.
                val reviewMovies = MutableList(length) {
                    ReviewMovie.CREATOR.createFromParcel(parcel)
                }
                return SuperGenreStaffMovieSection(viewAllTagId, title, reviewMovies)
            }

            override fun newArray(size: Int): Array<SuperGenreStaffMovieSection?> = arrayOfNulls(size)
        }
    }
}
