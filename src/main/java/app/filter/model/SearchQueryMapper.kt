/*
 * Maps search queries to and from FilterItem, the shared filter model. fromSearchQuery and
 * fromItemQuery read the two query types into a FilterItem, and toSearchQuery and
 * toItemSearchQuery write one back by copying onto an existing query. resolveCategoryValues gives
 * the selected values for one filter category as strings. A round trip is lossy: only one category
 * code is kept, stock becomes either HAS_STOCK or ALL, and additional filters keep only their
 * codes.
 */
package app.filter.model

import app.filter.model.FilterCategory.*
import app.itemsearch.ItemSearchQuery
import app.model.AdditionalFilter
import app.model.FilterOption
import app.search2.SuperGenreItemsConditionsQuery
import app.model.SuperGenreCategory
import jp.ralvebex.android.dailystyling.gateways.enums.StockFilter

fun ItemSearchQuery.fromSearchQuery(): FilterItem {
    return FilterItem(
        genreCode = genreCode,
        brandCodes = brandCodes,
        categoryCode = categoryCodes.firstOrNull(),
        subCategoryCodes = subCategoryCodes,
        colorCode = colorCode,
        sizeCode = sizeCode,
        lowPrice = lowPrice,
        highPrice = highPrice,
        typeCodes = typeCodes,
        campaignTypeCodes = campaignTypeCodes,
        optionCodes = optionCodes,
        isStocked = stockCode == StockFilter.HAS_STOCK.code,
        selectedAdditionalFilters = selectedAdditionalFilters.associate {
            // associate keeps the last entry when two filters share a code, and toSet drops
            // duplicate option codes.
            Pair(it.code, it.options.map { option -> option.code }.toSet())
        }
    )
}

/**
 * Single-valued fields give a list of zero or one element. Unlisted categories throw
 * IllegalArgumentException.
 */
fun FilterItem.resolveCategoryValues(filterCategory: FilterCategory): List<String> {
    return when (filterCategory) {
        GenreFilterType, GenreAllFilterType -> listOfNotNull(genreCode)
        BrandFilterType -> brandCodes
        CategoryAllFilterType, CategoryFilterType -> listOfNotNull(categoryCode)
        SubCategoryFilterType, LeafCategoryFilterType -> subCategoryCodes
        ColorFilterType -> listOfNotNull(colorCode)
        SizeFilterType -> listOfNotNull(sizeCode)
        // The two positions are always kept. A missing bound becomes an empty string, so lowPrice
        // 1000 with no highPrice gives ["1000", ""].
        PriceFilterType -> listOf(lowPrice?.toString() ?: "", highPrice?.toString() ?: "")
        TypeFilterType -> typeCodes
        OptionFilterType -> optionCodes
        CampaignFilterType -> campaignTypeCodes
        StockFilterType -> listOf(isStocked.toString())
        is IdFilterCategory -> selectedAdditionalFilters[filterCategory.id]?.toList().orEmpty()
        EmptyFilterType, Defaults.DEFAULT -> listOf()
        else -> throw IllegalArgumentException("Unknown filter category: $filterCategory")
    }
}

/**
 * Names and option labels are filled with empty strings, so only codes survive the conversion.
 */
private fun toFilterGroups(selected: Map<String, Set<String>>): List<AdditionalFilter> {
    // The option lambda's code parameter shadows the map entry's code.
    @Suppress("NAME_SHADOWING")
    return selected.map { (code, options) ->
        AdditionalFilter(code, "", options.map { code -> FilterOption(code, "") })
    }
}

fun FilterItem.toSearchQuery(
    itemSearchQuery: ItemSearchQuery
): ItemSearchQuery {
    // copy keeps every field of the given query that is not listed here.
    return itemSearchQuery.copy(
        genreCode = genreCode,
        brandCodes = brandCodes,
        categoryCodes = categoryCode?.let { listOf(it) } ?: listOf(),
        subCategoryCodes = subCategoryCodes,
        colorCode = colorCode,
        sizeCode = sizeCode,
        lowPrice = lowPrice,
        highPrice = highPrice,
        typeCodes = typeCodes,
        stockCode = if (isStocked) StockFilter.HAS_STOCK.code else StockFilter.ALL.code,
        selectedAdditionalFilters = toFilterGroups(selectedAdditionalFilters),
        campaignTypeCodes = campaignTypeCodes,
        optionCodes = optionCodes
    )
}

fun SuperGenreItemsConditionsQuery.fromItemQuery(superGenreCategories: List<SuperGenreCategory>): FilterItem {
    // The parent category is identified by the first 12 characters of the first category code
    val categoryCode = categoryCodes.firstOrNull()?.take(12)
    val optCategory = superGenreCategories.find { it.code == categoryCode }
    // If no super-genre category matches, this list is empty but categoryCode is still kept.
    // Matches follow the category's own order, not the query's.
    val subCategoryCodes = optCategory?.categories.orEmpty()
        .map { category -> category.code }
        .filter { subCategoryCode -> categoryCodes.contains(subCategoryCode) }
    return FilterItem(
        genreCode = genreCode,
        brandCodes = brandCodes,
        categoryCode = categoryCode,
        subCategoryCodes = subCategoryCodes,
        colorCode = colorCode,
        sizeCode = size,
        lowPrice = lowPrice,
        highPrice = highPrice,
        typeCodes = itemTypeCodes.orEmpty(),
        isStocked = stock == StockFilter.HAS_STOCK.code,
        campaignTypeCodes = campaignTypeCodes,
        optionCodes = itemOptionCodes,
        selectedAdditionalFilters = selectedAdditionalFilters.associate {
            Pair(it.code, it.options.map { option -> option.code }.toSet())
        }
    )
}

/**
 * Sub-category codes are written when present; otherwise the single category code is written, or
 * an empty list if there is none.
 */
fun FilterItem.toItemSearchQuery(itemSearchQuery: SuperGenreItemsConditionsQuery): SuperGenreItemsConditionsQuery {
    return itemSearchQuery.copy(
        genreCode = genreCode,
        brandCodes = brandCodes,
        categoryCodes = subCategoryCodes.ifEmpty { categoryCode?.let { listOf(it) }.orEmpty() },
        colorCode = colorCode,
        size = sizeCode,
        lowPrice = lowPrice,
        highPrice = highPrice,
        itemTypeCodes = typeCodes,
        stock = (if (isStocked) StockFilter.HAS_STOCK else StockFilter.ALL).code,
        campaignTypeCodes = campaignTypeCodes,
        itemOptionCodes = optionCodes,
        page = 1,
        selectedAdditionalFilters = toFilterGroups(selectedAdditionalFilters)
    )
}
