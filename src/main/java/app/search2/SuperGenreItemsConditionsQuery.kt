/*
 * Holds the conditions of an item search and writes them to and from a Parcel. These include tag,
 * stock filter, price range, brand and category codes, sort order and paging. writeToParcel and
 * createFromParcel must stay in step, with each field written and read in the same order. A
 * nullable Long or enum gets a 1/0 presence flag first, enums are stored by name, and additional
 * filters are stored as a count followed by each parcelable. Any change to a field must be made in
 * both methods.
 */
package app.search2

import android.os.Parcel
import android.os.Parcelable
import app.model.AdditionalFilter
import app.model.ItemGroup
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption
import jp.ralvebex.android.dailystyling.gateways.enums.StockFilter

/**
 * The defaults request page 1 with 21 per page, sorted by HAS_MOVE_RECOMMENDATION and limited to
 * HAS_STOCK. Several strings default to empty rather than null, but a parcel round trip returns
 * whatever value was written.
 */
data class SuperGenreItemsConditionsQuery(
    val tagId: String? = "",
    val stock: Long = StockFilter.HAS_STOCK.code,
    val word: String? = null,
    val perPage: String? = "21",
    val tagName: String? = "",
    val colorCode: String? = "",
    val size: String? = "",
    val brandCodes: List<String> = emptyList(),
    val highPrice: Long? = null,
    val categoryCodes: List<String> = emptyList(),
    val genreCode: String? = "",
    val orderBy: SortOption? = SortOption.HAS_MOVE_RECOMMENDATION,
    val superGenreCode: String? = "",
    val lowPrice: Long? = null,
    val page: Long = 1,
    val itemTypeCodes: List<String>? = null,
    val groupNm: ItemGroup.ColorModeOption = ItemGroup.ColorModeOption.COLOR,
    val saleDispNo: String? = null,
    val subBrandCode: String? = null,
    val campaignTypeCodes: List<String> = emptyList(),
    val itemOptionCodes: List<String> = emptyList(),
    val selectedAdditionalFilters: List<AdditionalFilter> = emptyList(),
    val itemDisplayMode: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.tagId)
        parcel.writeLong(this.stock)
        parcel.writeString(this.word)
        parcel.writeString(this.perPage)
        parcel.writeString(this.tagName)
        parcel.writeString(this.colorCode)
        parcel.writeString(this.size)
        parcel.writeStringList(this.brandCodes)
        // For null, only 0 is written; otherwise 1 is written, then the value. For example, a
        // highPrice of 5000 writes 1, then 5000L.
        this.highPrice?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeStringList(this.categoryCodes)
        parcel.writeString(this.genreCode)
        this.orderBy?.let {
            parcel.writeInt(1)
            // The enum is stored by name, so a name that matches no constant makes
            // SortOption.valueOf throw when it is read.
            parcel.writeString(it.name)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(this.superGenreCode)
        this.lowPrice?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeLong(this.page)
        // itemTypeCodes may be null; writeStringList writes a null marker, and
        // createStringArrayList turns it back into null.
        parcel.writeStringList(this.itemTypeCodes)
        parcel.writeString(this.groupNm.name)
        parcel.writeString(this.saleDispNo)
        parcel.writeString(this.subBrandCode)
        parcel.writeStringList(this.campaignTypeCodes)
        parcel.writeStringList(this.itemOptionCodes)
        parcel.writeInt(this.selectedAdditionalFilters.size)
        this.selectedAdditionalFilters.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(this.itemDisplayMode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperGenreItemsConditionsQuery> =
            SuperGenreItemsConditionsQueryCreator()
    }

    class SuperGenreItemsConditionsQueryCreator : Parcelable.Creator<SuperGenreItemsConditionsQuery> {
        override fun createFromParcel(parcel: Parcel): SuperGenreItemsConditionsQuery {
            // Arguments are evaluated in the order written, which keeps each read matched to its
            // write. The !! on list fields throws if a null list was written.
            return SuperGenreItemsConditionsQuery(
                tagId = parcel.readString(),
                stock = parcel.readLong(),
                word = parcel.readString(),
                perPage = parcel.readString(),
                tagName = parcel.readString(),
                colorCode = parcel.readString(),
                size = parcel.readString(),
                brandCodes = parcel.createStringArrayList()!!,
                highPrice = if (parcel.readInt() == 0) null else parcel.readLong(),
                categoryCodes = parcel.createStringArrayList()!!,
                genreCode = parcel.readString(),
                orderBy = if (parcel.readInt() == 0) {
                    null
                } else {
                    SortOption.valueOf(parcel.readString()!!)
                },
                superGenreCode = parcel.readString(),
                lowPrice = if (parcel.readInt() == 0) null else parcel.readLong(),
                page = parcel.readLong(),
                itemTypeCodes = parcel.createStringArrayList(),
                groupNm = ItemGroup.ColorModeOption.valueOf(parcel.readString()!!),
                saleDispNo = parcel.readString(),
                subBrandCode = parcel.readString(),
                campaignTypeCodes = parcel.createStringArrayList()!!,
                itemOptionCodes = parcel.createStringArrayList()!!,
                selectedAdditionalFilters = MutableList(parcel.readInt()) {
                    // The class loader is passed so readParcelable can load the AdditionalFilter
                    // class; !! throws on a null entry.
                    parcel.readParcelable<AdditionalFilter>(SuperGenreItemsConditionsQuery::class.java.classLoader)!!
                },
                itemDisplayMode = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SuperGenreItemsConditionsQuery?> {
            return arrayOfNulls(size)
        }
    }
}
