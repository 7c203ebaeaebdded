/*
 * Carries the member number, movie id and staff id for an add-to-favorites request. Gson
 * serializes it to JSON through the field-level names, and Android components pass it to each
 * other as a Parcel. createFromParcel must read the three strings in the same order that
 * writeToParcel writes them.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddFavoritesReviewMoviesRequest(
    @field:SerializedName("memberNo") val memberNo: String,
    @field:SerializedName("movieId") val movieId: String,
    @field:SerializedName("staffId") val staffId: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddFavoritesReviewMoviesRequest> = object : Parcelable.Creator<AddFavoritesReviewMoviesRequest> {
            override fun newArray(size: Int): Array<AddFavoritesReviewMoviesRequest?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): AddFavoritesReviewMoviesRequest {
                return AddFavoritesReviewMoviesRequest(
                    memberNo = parcel.readString()!!,
                    movieId = parcel.readString()!!,
                    staffId = parcel.readString()!!
                )
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(memberNo)
        out.writeString(movieId)
        out.writeString(staffId)
    }

    override fun describeContents(): Int = 0
}
