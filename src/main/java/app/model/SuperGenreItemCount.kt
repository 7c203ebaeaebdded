/*
 * Pairs a super-genre code with its per-genre item counts and a total item count, mapped from JSON
 * by Gson and sent across components as a Parcelable. The genre list is written as its size
 * followed by each entry, and the constructor uses that size to decide how many entries to
 * rebuild.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SuperGenreItemCount(
    @SerializedName("code")
    val code: String,
    @SerializedName("genres")
    val genres: List<GenreItemCount>,
    @SerializedName("itemCount")
    val itemCount: Long
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SuperGenreItemCount> {
        override fun createFromParcel(parcel: Parcel): SuperGenreItemCount {
            return SuperGenreItemCount(parcel)
        }

        override fun newArray(size: Int): Array<SuperGenreItemCount?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { GenreItemCount.CREATOR.createFromParcel(parcel) },
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeInt(genres.size)
        for (genre in genres) genre.writeToParcel(this, flags)
        writeLong(itemCount)
    }

    override fun describeContents() = 0
}
