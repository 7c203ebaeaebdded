/*
 * Carries the item-search criteria and lets them pass through an Android Parcel. writeToParcel
 * writes every field in a fixed order, and ItemSearchQueryCreator reads them back in that same
 * order, so the two sequences must stay in step. Each nullable Long is written as an int flag,
 * followed by the value only when it is present. The additional filters are written as a count
 * followed by that many parcelables. stockStatus maps the numeric stockCode back to a StockFilter
 * entry.
 */
package app.itemsearch

import android.os.Parcel
import android.os.Parcelable
import app.model.AdditionalFilter
import jp.ralvebex.android.dailystyling.gateways.enums.StockFilter

data class ItemSearchQuery(
    val keyword: String?,
    val genreCode: String?,
    val brandCodes: List<String> = emptyList(),
    val categoryCodes: List<String> = emptyList(),
    val subCategoryCodes: List<String> = emptyList(),
    val colorCode: String? = null,
    val sizeCode: String? = null,
    val lowPrice: Long? = null,
    val highPrice: Long? = null,
    val typeCodes: List<String> = emptyList(),
    val stockCode: Long = StockFilter.HAS_STOCK.code,
    val dispNo: String? = null,
    val selectedAdditionalFilters: List<AdditionalFilter> = emptyList(),
    val subBrandCode: String? = null,
    val tagId: String? = null,
    val saleDispNo: String? = null,
    val campaignTypeCodes: List<String> = emptyList(),
    val optionCodes: List<String> = emptyList(),
    val itemDisplayMode: Long? = null,
) : Parcelable {

    /**
     * Searches StockFilter.values() for the entry whose code equals stockCode, and yields null
     * when no entry matches.
     */
    val stockStatus: StockFilter?
        get() = StockFilter.values().find { it.code == stockCode }

    override fun describeContents() = 0

    /**
     * The order of the writes here is the wire format. Any field added or moved must be read at
     * the same position in createFromParcel, or every later read is misaligned.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(keyword)
        out.writeString(genreCode)
        out.writeStringList(brandCodes)
        out.writeStringList(categoryCodes)
        out.writeStringList(subCategoryCodes)
        out.writeString(colorCode)
        out.writeString(sizeCode)
        // A null lowPrice writes only 0. A lowPrice of 1500 writes 1 and then 1500, so the reader
        // checks the flag before reading a long.
        if (lowPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(lowPrice)
        }
        if (highPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(highPrice)
        }
        out.writeStringList(typeCodes)
        out.writeLong(stockCode)
        out.writeString(dispNo)
        // The count goes first so the reader knows how many parcelables to pull. For two filters
        // it writes 2 and then the two filters.
        out.writeInt(selectedAdditionalFilters.size)
        selectedAdditionalFilters.forEach { parcelable ->
            out.writeParcelable(parcelable, flags)
        }
        out.writeString(subBrandCode)
        out.writeString(tagId)
        out.writeString(saleDispNo)
        out.writeStringList(campaignTypeCodes)
        out.writeStringList(optionCodes)
        // Uses the same flag scheme as the prices: 0 for null, or 1 followed by the long.
        if (itemDisplayMode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(itemDisplayMode)
        }
    }

    class ItemSearchQueryCreator : Parcelable.Creator<ItemSearchQuery> {

        override fun createFromParcel(parcel: Parcel) = ItemSearchQuery(
            keyword = parcel.readString(),
            genreCode = parcel.readString(),
            brandCodes = parcel.createStringArrayList()!!,
            categoryCodes = parcel.createStringArrayList()!!,
            subCategoryCodes = parcel.createStringArrayList()!!,
            colorCode = parcel.readString(),
            sizeCode = parcel.readString(),
            lowPrice = if (parcel.readInt() == 0) null else parcel.readLong(),
            highPrice = if (parcel.readInt() == 0) null else parcel.readLong(),
            typeCodes = parcel.createStringArrayList()!!,
            stockCode = parcel.readLong(),
            dispNo = parcel.readString(),
            selectedAdditionalFilters = run {
                // Reads the count written before the filters and presizes the list to it.
                // readParcelable gives a nullable type, so the list is cast to non-null elements
                // afterwards.
                val size = parcel.readInt()
                val list = ArrayList<AdditionalFilter?>(size)
                repeat(size) { list.add(parcel.readParcelable(ItemSearchQuery::class.java.classLoader)) }
                @Suppress("UNCHECKED_CAST")
                list as List<AdditionalFilter>
            },
            subBrandCode = parcel.readString(),
            tagId = parcel.readString(),
            saleDispNo = parcel.readString(),
            campaignTypeCodes = parcel.createStringArrayList()!!,
            optionCodes = parcel.createStringArrayList()!!,
            itemDisplayMode = if (parcel.readInt() == 0) null else parcel.readLong(),
        )

        override fun newArray(size: Int) = arrayOfNulls<ItemSearchQuery>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemSearchQuery> = ItemSearchQueryCreator()

        /**
         * Only keyword and genreCode are given, as null. Every other field takes its constructor
         * default: empty lists, null scalars and the HAS_STOCK stock code.
         */
        fun createDefault(): ItemSearchQuery {
            return ItemSearchQuery(
                keyword = null,
                genreCode = null
            )
        }
    }
}
