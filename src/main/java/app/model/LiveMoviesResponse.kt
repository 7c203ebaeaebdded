/*
 * Bundles live movie topics, read from the JSON key "lannoRiaTopics", with a list of live movies,
 * and parcels them as two length-prefixed runs. Each list's count is written just before its own
 * elements, so the reader can take the topics and then the movies without any separator.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LiveMoviesResponse (
    @SerializedName("lannoRiaTopics")
    val liveMovieTopics: List<LiveMovieTopic>,
    @SerializedName("liveMovies")
    val liveMovies: List<LiveMovie>
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, 1 topic and 2 movies are written as 1, topic, 2, movie, movie.
        out.writeInt(liveMovieTopics.size)
        liveMovieTopics.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(liveMovies.size)
        liveMovies.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LiveMoviesResponse> =
            object : Parcelable.Creator<LiveMoviesResponse> {
                override fun createFromParcel(parcel: Parcel): LiveMoviesResponse {
                    // Each count is read right before its own run. Reading both counts first would
                    // misalign the stream, because the movie count sits after the topic records.
                    val liveMovieTopicsSize: Int = parcel.readInt()
                    val liveMovieTopics = MutableList(liveMovieTopicsSize) {
                        LiveMovieTopic.CREATOR.createFromParcel(parcel)
                    }
                    val liveMoviesSize: Int = parcel.readInt()
                    val liveMovies = MutableList(liveMoviesSize) {
                        LiveMovie.CREATOR.createFromParcel(parcel)
                    }
                    return LiveMoviesResponse(
                        liveMovieTopics = liveMovieTopics,
                        liveMovies = liveMovies
                    )
                }

                override fun newArray(size: Int): Array<LiveMoviesResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
