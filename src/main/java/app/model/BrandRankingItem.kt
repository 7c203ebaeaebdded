/*
 * Holds one brand ranking entry, parsed from JSON by Gson through the SerializedName keys and
 * passed between Android components as a Parcelable. The parcel constructor must read the five
 * fields in the same order that writeToParcel writes them.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BrandRankingItem(
    @field:SerializedName("brandName")
    val brandName: String?,
    @field:SerializedName("code")
    val code: String,
    @field:SerializedName("imageUrl")
    val imageUrl: String,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("rankingNo")
    val rankingNo: Long
) : Parcelable {
    /**
     * Only brandName is read without !!, so a null written by writeString comes back as null. The
     * other strings throw if the parcel holds null in their place.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(brandName)
            writeString(code)
            writeString(imageUrl)
            writeString(name)
            writeLong(rankingNo)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrandRankingItem> {
        override fun createFromParcel(parcel: Parcel): BrandRankingItem {
            return BrandRankingItem(parcel)
        }

        override fun newArray(size: Int): Array<BrandRankingItem?> {
            return arrayOfNulls(size)
        }
    }
}
