/*
 * Holds one immutable snapshot of an item search screen: paging, loading and error state, results,
 * sort and grouping choice, keyword suggestions, the query, the search engine and extra filters.
 * Helper methods derive UI values from these fields, such as the sort label, whether filters
 * narrow the query, whether more pages exist and which keyword rows to show. The class writes and
 * rebuilds itself through Parcel by hand, so writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same order and encoding.
 */
package jp.ralvebex.android.dailystyling.ui.itemsearch

import android.os.Parcel
import android.os.Parcelable
import app.itemlist.action.ItemWithAttributionToken
import app.itemsearch.ItemSearchQuery
import app.itemsearch.SearchType
import app.model.AdditionalFilter
import app.model.ItemGroup
import app.selection.Selection2
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption
import jp.ralvebex.android.dailystyling.gateways.enums.StockFilter

data class ItemSearch(
    val page: Long = 1,
    val loading: Boolean = false,
    val count: Long? = null,
    val items: List<ItemWithAttributionToken> = emptyList(),
    val error: Throwable? = null,
    val orderBy: SortOption,
    val groupNm: ItemGroup.ColorModeOption = ItemGroup.ColorModeOption.COLOR,
    val showFilter: Boolean,
    val relatedKeywords: List<String> = emptyList(),
    val fuzzyKeyword: List<String> = emptyList(),
    val needsReload: Boolean = false,
    val itemSearchQuery: ItemSearchQuery,
    val itemSearchEngine: SearchType = SearchType.ItemSearch,
    val additionalFilters: List<AdditionalFilter> = emptyList()
) : Parcelable {

    /**
     * Computed once per instance, so a copy() with a new orderBy gets a fresh label.
     * HAS_MOVE_REVIEWS uses the review label, and every other option uses its own nameResId.
     */
    val labelResId = when (orderBy) {
        SortOption.HAS_MOVE_REVIEWS -> R.string.sort_button_label_review
        else -> orderBy.nameResId
    }

    /**
     * A single header row whose type follows the same empty-items test as keywordItems, so the
     * header always matches the keywords listed under it.
     */
    private val keywordHeaders
        get() = listOf(
            RelatedKeywordRecyclerView.SearchItem.Header(
                if (items.isEmpty()) RelatedKeywordRecyclerView.HeaderType.FUZZY_KEYWORD else RelatedKeywordRecyclerView.HeaderType.RELATED_KEYWORD
            )
        )

    /**
     * With no results, fuzzy suggestions are listed; otherwise related keywords are listed.
     */
    private val keywordItems
        get() = if (items.isEmpty()) {
            fuzzyKeyword.map { RelatedKeywordRecyclerView.SearchItem.Keyword(it) }
        } else {
            relatedKeywords.map { RelatedKeywordRecyclerView.SearchItem.Keyword(it) }
        }

    /** True when the query narrows by any filter-dialog field, or by stock other than HAS_STOCK. */
    fun isFilterActive(): Boolean = with(itemSearchQuery) {
        // The stock check makes a query with no other narrowing still count as filtered when its
        // stockCode is anything but the HAS_STOCK code.
        brandCodes.isNotEmpty() || categoryCodes.isNotEmpty() || subCategoryCodes.isNotEmpty() ||
            colorCode != null || sizeCode != null || lowPrice != null || highPrice != null ||
            typeCodes.isNotEmpty() || selectedAdditionalFilters.isNotEmpty() ||
            stockCode != StockFilter.HAS_STOCK.code
    }

    fun isColorGroup() = ItemGroup.ColorModeOption.COLOR == groupNm

    fun isItemGroup() = ItemGroup.ColorModeOption.ITEM == groupNm

    fun hasItems() = items.isNotEmpty()

    /**
     * Only a RetailSearch engine can be custom, and only when its config differs from
     * Selection2.Kind.A.value. Every other engine gives false.
     */
    fun isCustomEngine(): Boolean {
        val engine = itemSearchEngine
        if (engine is SearchType.RetailSearch) {
            return engine.config != Selection2.Kind.A.value
        }
        return false
    }

    /**
     * Returns false while loading. A null count is treated as 0. For example, count 120 with 40
     * items gives true, and count 40 with 40 items gives false.
     */
    fun hasMoreItems(): Boolean {
        if (loading) return false
        return (count ?: 0) > items.size
    }

    /**
     * Checks run in order: loading, then error, then both keyword lists empty. Otherwise the
     * result is the header followed by the keyword rows.
     */
    fun getKeywords(): List<RelatedKeywordRecyclerView.SearchItem> = when {
        loading -> emptyList()
        error != null -> emptyList()
        relatedKeywords.isEmpty() && fuzzyKeyword.isEmpty() -> emptyList()
        else -> keywordHeaders + keywordItems
    }

    override fun describeContents() = 0

    /**
     * Booleans are written as 1 or 0, and the nullable count as a presence flag followed by the
     * value.
     */
    override fun writeToParcel(dst: Parcel, flags: Int) {
        dst.writeLong(page)
        dst.writeInt(if (loading) 1 else 0)
        if (count == null) {
            dst.writeInt(0)
        } else {
            dst.writeInt(1)
            dst.writeLong(count)
        }
        // Lists of parcelables are prefixed with their size so the reader knows how many elements
        // to read back.
        dst.writeInt(items.size)
        for (x in items) {
            x.writeToParcel(dst, flags)
        }
        dst.writeSerializable(error)
        // Enums are stored by name and restored with valueOf, so a name that no longer exists
        // throws on read.
        dst.writeString(orderBy.name)
        dst.writeString(groupNm.name)
        dst.writeInt(if (showFilter) 1 else 0)
        dst.writeStringList(relatedKeywords)
        dst.writeStringList(fuzzyKeyword)
        dst.writeInt(if (needsReload) 1 else 0)
        itemSearchQuery.writeToParcel(dst, flags)
        dst.writeParcelable(itemSearchEngine, flags)
        dst.writeInt(additionalFilters.size)
        for (x in additionalFilters) {
            dst.writeParcelable(x, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemSearch> = object : Parcelable.Creator<ItemSearch> {
            override fun createFromParcel(parcel: Parcel): ItemSearch {
                val page = parcel.readLong()
                val loading = parcel.readInt() != 0
                // Flag 0 means count was null, and any other flag means a long follows.
                val count = if (parcel.readInt() == 0) null else parcel.readLong()
                val itemCount = parcel.readInt()
                val items = ArrayList<ItemWithAttributionToken>(itemCount)
                repeat(itemCount) { items.add(ItemWithAttributionToken.CREATOR.createFromParcel(parcel)) }
                // The error was stored with writeSerializable, so it is read back the same way and
                // cast.
                val error = parcel.readSerializable() as Throwable?
                val orderBy = SortOption.valueOf(parcel.readString()!!)
                val groupNm = ItemGroup.ColorModeOption.valueOf(parcel.readString()!!)
                val showFilter = parcel.readInt() != 0
                val relatedKeywords = parcel.createStringArrayList()!!
                val fuzzyKeyword = parcel.createStringArrayList()!!
                val needsReload = parcel.readInt() != 0
                val itemSearchQuery = ItemSearchQuery.CREATOR.createFromParcel(parcel)
                // Uses ItemSearch's class loader to resolve the stored SearchType subclass.
                val itemSearchEngine = parcel.readParcelable<SearchType>(ItemSearch::class.java.classLoader)!!
                val filterCount = parcel.readInt()
                // Elements are added as read, a null entry is kept as it is
                val additionalFilters = ArrayList<AdditionalFilter?>(filterCount)
                repeat(filterCount) {
                    additionalFilters.add(parcel.readParcelable<AdditionalFilter>(ItemSearch::class.java.classLoader))
                }
                // The list is built with nullable elements, so it is cast to the constructor's
                // non-null element type.
                @Suppress("UNCHECKED_CAST")
                return ItemSearch(
                    page,
                    loading,
                    count,
                    items,
                    error,
                    orderBy,
                    groupNm,
                    showFilter,
                    relatedKeywords,
                    fuzzyKeyword,
                    needsReload,
                    itemSearchQuery,
                    itemSearchEngine,
                    additionalFilters as List<AdditionalFilter>
                )
            }

            // Part of the Parcelable.Creator contract, this returns an array of the requested size
            // filled with nulls.
            override fun newArray(size: Int): Array<ItemSearch?> {
                return arrayOfNulls(size)
            }
        }
    }
}
