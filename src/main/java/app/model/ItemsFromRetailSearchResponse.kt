/*
 * Carries a retail search response parsed from JSON by Gson, including the total count, product
 * results, extra filters and keyword suggestions, and lets it travel through an Android Parcel.
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them, so changing
 * only one side shifts every later read.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemsFromRetailSearchResponse(
    @field:SerializedName("attributionToken") val attributionToken: String,
    @field:SerializedName("fuzzyKeywords") val fuzzyKeywords: List<String>,
    @field:SerializedName("count") val count: Long,
    @field:SerializedName("additionalFilters") val additionalFilters: List<AdditionalFilter>,
    @field:SerializedName("results") val results: List<ProductItem>,
    @field:SerializedName("relatedKeywords") val relatedKeywords: List<String>,
) :
    Parcelable {
    /**
     * The !! on each string read throws if a null was written. Because these properties have
     * non-null types, the writer never writes null here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readLong(),
        // Lists are written as a count followed by each element's own parcel data
        List(parcel.readInt()) { AdditionalFilter.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { ProductItem.CREATOR.createFromParcel(parcel) },
        parcel.createStringArrayList()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attributionToken)
        parcel.writeStringList(fuzzyKeywords)
        parcel.writeLong(count)
        // For example, two filters write 2 and then the data of both filters. The constructor's
        // List(2) then calls AdditionalFilter.CREATOR twice to read them back.
        parcel.writeInt(additionalFilters.size)
        for (filter in additionalFilters) {
            filter.writeToParcel(parcel, flags)
        }
        parcel.writeInt(results.size)
        for (result in results) {
            result.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(relatedKeywords)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemsFromRetailSearchResponse> {
        override fun createFromParcel(parcel: Parcel): ItemsFromRetailSearchResponse {
            return ItemsFromRetailSearchResponse(parcel)
        }

        override fun newArray(size: Int): Array<ItemsFromRetailSearchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
