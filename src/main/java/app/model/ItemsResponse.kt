/*
 * Holds one item search result: the total count, the product list, extra filters and two keyword
 * lists, decoded from JSON by Gson and sent as a Parcelable. writeToParcel writes the fields in
 * order and createFromParcel reads them back in the same order, so a change to one must be matched
 * in the other.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemsResponse(
    @SerializedName("fuzzyKeywords")
    val fuzzyKeywords: List<String>,
    @SerializedName("count")
    val count: Long,
    @SerializedName("additionalFilters")
    val additionalFilters: List<AdditionalFilter>,
    @SerializedName("results")
    val results: List<ProductItem>,
    @SerializedName("relatedKeywords")
    val relatedKeywords: List<String>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeStringList stores the list length and then each string, and createStringArrayList
        // reads them back as an ArrayList.
        out.writeStringList(fuzzyKeywords)
        out.writeLong(count)
        // Object lists are written as a count followed by each element's own fields, with no class
        // name. The reader therefore calls the element CREATOR directly that many times.
        out.writeInt(additionalFilters.size)
        this.additionalFilters.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(results.size)
        this.results.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeStringList(relatedKeywords)
    }

    companion object CREATOR : Parcelable.Creator<ItemsResponse> {
        override fun createFromParcel(parcel: Parcel): ItemsResponse {
            val fuzzyKeywords = parcel.createStringArrayList()
            val count = parcel.readLong()
            val additionFilterSize = parcel.readInt()
            val additionalFilters = mutableListOf<AdditionalFilter>()
            for (i in 0 until additionFilterSize) {
                additionalFilters.add(AdditionalFilter.CREATOR.createFromParcel(parcel))
            }
            val resultSize = parcel.readInt()
            val results = mutableListOf<ProductItem>()
            for (i in 0 until resultSize) {
                results.add(ProductItem.CREATOR.createFromParcel(parcel))
            }
            val relatedKeywords = parcel.createStringArrayList()
            // Each !! throws a NullPointerException if that keyword list was written as null.
            return ItemsResponse(
                fuzzyKeywords!!,
                count,
                additionalFilters,
                results,
                relatedKeywords!!
            )
        }

        override fun newArray(size: Int): Array<ItemsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
