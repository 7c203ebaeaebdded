/*
 * Holds one ranking category parsed from JSON by Gson, with its code, name and ranked items, and
 * turns it into an Android Parcel and back. writeToParcel and the Parcel constructor must use the
 * same field order: two strings, an item count, then each item's parcel data.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BrandRankingCategory(
    @field:SerializedName("code") val code: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("items") val items: List<BrandRankingItem>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        // Count followed by each item's own parcel data, without per-item null markers
        List(parcel.readInt()) { BrandRankingItem.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * Items are written inline with no null flag, so every element must be non-null. An empty list
     * writes only a count of 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrandRankingCategory> {
        override fun createFromParcel(parcel: Parcel): BrandRankingCategory {
            return BrandRankingCategory(parcel)
        }

        override fun newArray(size: Int): Array<BrandRankingCategory?> {
            return arrayOfNulls(size)
        }
    }
}
