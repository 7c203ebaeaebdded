/*
 * Holds a brand ranking response (code, name and genre list) that Gson maps from JSON through the
 * serialized names and that moves between Android components as a Parcelable. The parcel
 * constructor must read fields in the order writeToParcel writes them: code, genre count, each
 * genre, then name.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BrandRankingsResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("genres")
    val genres: List<BrandRankingGenre>,
    @SerializedName("name")
    val name: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BrandRankingsResponse> {
        override fun createFromParcel(parcel: Parcel): BrandRankingsResponse {
            return BrandRankingsResponse(parcel)
        }

        override fun newArray(size: Int): Array<BrandRankingsResponse?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { BrandRankingGenre.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeInt(genres.size)
        for (genre in genres) genre.writeToParcel(this, flags)
        writeString(name)
    }

    override fun describeContents() = 0
}
