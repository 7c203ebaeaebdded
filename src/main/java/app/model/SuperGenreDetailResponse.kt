/*
 * Bundles the genre details of a super genre with an optional banner, decoded by Gson and
 * parcelled as the genre list followed by the banner.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SuperGenreDetailResponse(
        @field:SerializedName("genres")
        val genres : List<GenreDetail>,
        @field:SerializedName("banner")
        val banner : SuperGenreTopic?
) : Parcelable {
    constructor(source : Parcel) : this(
        source.readInt().let { size -> ArrayList<GenreDetail>(size).apply { repeat(size) { add(GenreDetail.CREATOR.createFromParcel(source)) } } },
        if (source.readInt() == 0) null else SuperGenreTopic.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest : Parcel, flags : Int) = with(dest) {
        writeInt(genres.size); genres.forEach { it.writeToParcel(dest, flags) }
        // The 0 or 1 marker tells the constructor whether banner data follows; with no banner only
        // 0 is written, and the constructor yields null without calling the banner's creator.
        if (banner == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The banner's fields go into the same parcel right after the marker, where
            // SuperGenreTopic.CREATOR reads them.
            banner.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<SuperGenreDetailResponse> = object : Parcelable.Creator<SuperGenreDetailResponse> {
            override fun createFromParcel(source : Parcel): SuperGenreDetailResponse = SuperGenreDetailResponse(source)
            override fun newArray(size : Int) = arrayOfNulls<SuperGenreDetailResponse>(size)
        }
    }
}
