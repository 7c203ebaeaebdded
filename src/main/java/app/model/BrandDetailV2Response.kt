/*
 * Carries a decoded response made of a genre list plus one sub-banner, and flattens it into an
 * Android Parcel. writeToParcel writes a count, then each genre, then the sub-banner. The CREATOR
 * reads them back in exactly that order, so any field that is added or moved must be changed on
 * both sides together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BrandDetailV2Response (
    @SerializedName("genres")
    val genres: List<BrandGenreInBrandDetailV2>,
    @SerializedName("subBanner")
    val subBanner: BrandTopic
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many genre records to read before the
        // sub-banner starts. With two genres, the parcel holds 2, genre, genre, banner.
        out.writeInt(genres.size)
        genres.forEach {
            it.writeToParcel(out, flags)
        }
        subBanner.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BrandDetailV2Response> =
            object : Parcelable.Creator<BrandDetailV2Response> {
                override fun createFromParcel(parcel: Parcel): BrandDetailV2Response {
                    val genresSize: Int = parcel.readInt()
                    return BrandDetailV2Response(
                        genres = MutableList(genresSize) {
                            BrandGenreInBrandDetailV2.CREATOR.createFromParcel(parcel)
                        },
                        subBanner = BrandTopic.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<BrandDetailV2Response?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
