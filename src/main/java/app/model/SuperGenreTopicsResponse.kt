/*
 * Wraps a list of GenreInSuperGenreForTopic from the "genres" JSON key. The list is parcelled as a
 * size followed by each genre's own parcel data.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SuperGenreTopicsResponse(
    @SerializedName("genres")
    val genres: List<GenreInSuperGenreForTopic>
) : Parcelable{
    constructor(parcel: Parcel) : this(
        mutableListOf<GenreInSuperGenreForTopic>().apply {
            // If three genres were written, this reads 3 and then calls the element creator three
            // times. An empty list writes 0 and reads nothing further.
            val listSize = parcel.readInt()
            for(i in 0 until listSize){
                this.add(GenreInSuperGenreForTopic.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(genres.size)
        for(genre in genres){
            // Each genre writes its own fields, and that data has to match what
            // GenreInSuperGenreForTopic.CREATOR reads back.
            genre.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SuperGenreTopicsResponse> {
            override fun createFromParcel(parcel: Parcel): SuperGenreTopicsResponse {
                return SuperGenreTopicsResponse(parcel)
            }

            override fun newArray(size: Int): Array<SuperGenreTopicsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
