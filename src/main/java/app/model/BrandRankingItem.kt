package app.model

import android.os.Parcel
import android.os.Parcelable
import oc.c_2

data class BrandRankingItem(
    @field:c_2("brandName")
    val brandName: String?,
    @field:c_2("code")
    val code: String,
    @field:c_2("imageUrl")
    val imageUrl: String,
    @field:c_2("name")
    val name: String,
    @field:c_2("rankingNo")
    val rankingNo: Long
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them. Only brandName may come back
     * null; the other strings throw NullPointerException through !! if they were stored as null.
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
