/*
 * Turns one store-backed filter state into the LiveData streams that the item filter UI binds to.
 * Every stream except gaCategory is derived from filterState through map, and many add
 * distinctUntilChanged so observers are notified only when the derived value actually changes. The
 * summary labels, priceBounds and queryMediator read the state's filterItem. The row list reads
 * stagingFilterItem. The title and choice lists read the currentFilter pair, whose first element
 * selects the content to build, together with stagingFilterItem. Codes are turned into names
 * through masterRepository.master, and display strings come from the Application's resources.
 */
package jp.ralvebex.android.dailystyling.ui.itemfilterdialog

import android.app.Application
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.ext.parseColorOrDefault
import app.ext.resolveString
import app.filter.model.FilterItem
import app.filter.model.FilterCategory.BrandFilterType
import app.filter.model.FilterCategory.CampaignFilterType
import app.filter.model.FilterCategory.CategoryAllFilterType
import app.filter.model.FilterCategory.CategoryFilterType
import app.filter.model.FilterCategory.ColorFilterType
import app.filter.model.FilterCategory.GenreAllFilterType
import app.filter.model.FilterCategory.GenreFilterType
import app.filter.model.FilterCategory.IdFilterCategory
import app.filter.model.FilterCategory.KodawariFilterType
import app.filter.model.FilterCategory.LeafCategoryFilterType
import app.filter.model.FilterCategory.OptionFilterType
import app.filter.model.FilterCategory.PriceFilterType
import app.filter.model.FilterCategory.SizeFilterType
import app.filter.model.FilterCategory.StockFilterType
import app.filter.model.FilterCategory.SubCategoryFilterType
import app.filter.model.FilterCategory.TypeFilterType
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter.FilterSelectRecyclerView
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter.FilterSelectRecyclerView.Item.AdditionalFilter
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter.FilterSelectRecyclerView.Item.ClearFilter
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter.FilterSelectRecyclerView.Item.FilterSelection
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter.MultipleChoiceRecyclerView.MultipleChoiceItem
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter.SingleChoiceRecyclerView.RecyclerItem
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.flux.FilterState
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.flux.FilterStore
import app.master2.MasterRepository
import app.recycler.collectAsLiveData
import app.recycler.joinWithComma
import java.util.Locale

/**
 * アイテムフィルターの状態とロジックを管理する ViewModel。
 */
class FilterViewModel(
    filterStore: FilterStore,
    context: Application,
    masterRepository: MasterRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Kept so the map lambdas below can resolve string resources long after construction; the
     * ViewModel holds the Application rather than an Activity context.
     */
    private val application: Application = context

    /**
     * The single upstream for every derived stream in this class. Its values expose filterItem,
     * stagingFilterItem, currentFilter, superGenreCode, additionalFilters and the flags read
     * below, so adding a new stream means mapping from here.
     */
    private val filterState = collectAsLiveData(this, filterStore)

    // Emits each applied filter item once, then resets to null so it is not delivered again
    val queryMediator: LiveData<FilterItem?> = MediatorLiveData<FilterItem?>().apply {
        // distinctUntilChanged on the source means an identical filterItem arriving twice in a row
        // is not forwarded a second time.
        addSource(
            filterState.map { it.filterItem }.distinctUntilChanged(),
        ) { filterItem ->
            value = filterItem
            // setValue dispatches synchronously, so active observers receive the item and then
            // null. An observer that subscribes later sees only null. Observers must therefore
            // ignore null rather than treat it as a cleared filter.
            value = null
        }
    }

    /**
     * Looks up the size whose code equals filterItem.sizeCode. It yields an empty string when
     * filterItem is null or no size matches, so the label view never receives null.
     */
    val sizeLabel = filterState
        .map { it.filterItem }
        .map { filterItem ->
            repository.sizes.find { it.code == filterItem?.sizeCode }?.name ?: ""
        }
        .distinctUntilChanged()

    /**
     * Produces raw HTML markup, not styled text. Colour value 1A2B3C named Navy gives "<font
     * color='#1A2B3C'>●</font> Navy", while a value of ffffff in any letter case gives "◯ " plus
     * the name. The row in items parses the same markup with HtmlCompat, so the two outputs differ
     * in type.
     */
    val colorLabel = filterState
        .map { it.filterItem }
        .map { filterItem ->
            repository.colors.find { it.code == filterItem?.colorCode }?.let { color ->
                if (color.value.lowercase(Locale.ROOT) == "ffffff") {
                    "◯"
                } else {
                    "<font color='#${color.value}'>●</font>"
                } + " ${color.name}"
            } ?: ""
        }
        .distinctUntilChanged()

    /**
     * Names come out in repository.itemTypes order, not typeCodes order, because the code filters
     * the master list. A null typeCodes or a missing filterItem yields an empty string.
     */
    val itemTypeLabel = filterState.map { it.filterItem }.map { filterItem ->
        filterItem?.typeCodes?.let { typeCodes ->
            repository.itemTypes.filter { item -> typeCodes.contains(item.code) }
                .joinWithComma { it.name }
        } ?: ""
    }.distinctUntilChanged()

    /**
     * The staging item, which is also the input for priceRange below.
     */
    val filterValue = filterState.map { it.stagingFilterItem }.distinctUntilChanged()

    /**
     * Only the first element of currentFilter, the category, so observers are not woken when just
     * the selected values change.
     */
    val filterType = filterState
        .map { it.currentFilter.first }
        .distinctUntilChanged()

    val expanded = filterState
        .map { it.isFilterIconInverted }
        .distinctUntilChanged()

    val sortState = filterState
        .map { it.event }
        .distinctUntilChanged()

    /**
     * Master data snapshot used by every lookup in this class. Most branches read it through this
     * field, while some read masterRepository.master directly.
     */
    private val repository = masterRepository.master

    /**
     * The when branches are tested in order, so the IdFilterCategory check only runs after every
     * equality test has failed. The result can be null for the leaf-category, sub-category and id
     * branches when their lookup finds nothing.
     */
    val title = filterState
        .map { state ->
            val filterType = state.currentFilter.first
            when {
                filterType == GenreAllFilterType || filterType == GenreFilterType -> {
                    R.string.filter_title_genre.resolveString(application)
                }

                filterType == BrandFilterType -> R.string.filter_title_brand.resolveString(application)
                filterType == CategoryFilterType || filterType == CategoryAllFilterType -> {
                    R.string.filter_title_category.resolveString(application)
                }

                // Looks up the staging categoryCode in superGenreCategories, not in categories. It
                // reuses the sub-category label resource with the category name as its format
                // argument. The title is null if no such category exists.
                filterType == LeafCategoryFilterType -> {
                    repository.superGenreCategories
                        .find { item -> item.code == state.stagingFilterItem.categoryCode }
                        ?.let { category ->
                            R.string.filter_label_sub_category.resolveString(
                                application,
                                category.name,
                            )
                        }
                }

                // Same label resource as the leaf branch, but resolved against
                // repository.categories, matching the SubCategory row built in items.
                filterType == SubCategoryFilterType -> {
                    repository.categories
                        .find { item -> item.code == state.stagingFilterItem.categoryCode }
                        ?.let { category ->
                            R.string.filter_label_sub_category.resolveString(
                                application,
                                category.name,
                            )
                        }
                }

                filterType == ColorFilterType -> R.string.filter_title_color.resolveString(application)
                filterType == SizeFilterType -> R.string.filter_title_size.resolveString(application)
                filterType == PriceFilterType -> R.string.filter_title_price.resolveString(application)
                filterType == TypeFilterType -> R.string.filter_title_type.resolveString(application)
                filterType == CampaignFilterType -> R.string.filter_title_campaign.resolveString(
                    application,
                )

                filterType == OptionFilterType -> R.string.filter_title_option.resolveString(application)
                filterType == StockFilterType -> R.string.filter_title_stock.resolveString(application)
                // Uses the display name of the additional filter whose code equals the category's
                // id. State.additionalFilters is the source, not the master repository.
                filterType is IdFilterCategory -> {
                    state.additionalFilters.find { item ->
                        item.code == filterType.id
                    }?.name
                }

                else -> R.string.search_filtering.resolveString(application)
            }
        }

    /**
     * Builds the ordered row list. ClearFilter is always first. superGenreCode decides the middle
     * rows. With it null, the rows are Genre, Brand, CategoryAll and an optional SubCategory.
     * Otherwise they are GenreAll, Brand, Category and an optional LeafCategory. Color, Size,
     * Price, Type, Campaign, Option and Stock rows follow, and then the kodawari section.
     */
    val items = filterState.map {
        val filterItem = it.stagingFilterItem
        // listOfNotNull drops every branch that returns null, which is how rows are hidden. The
        // colour value is a Spanned from HtmlCompat in legacy mode. In the price text a null
        // lowPrice is shown as formatPrice of 0, and a null highPrice leaves nothing after 〜. For
        // example, low null and high 5000 render formatPrice(0), then 〜, then formatPrice(5000).
        val items = listOfNotNull(
            ClearFilter,
            if (it.superGenreCode == null) {
                // Value is null when no genre is selected or the code is unknown; the row is still
                // shown.
                FilterSelection(
                    category = GenreFilterType,
                    title = R.string.filter_label_genre.resolveString(application),
                    value = repository.genres.find { item -> item.code == filterItem.genreCode }?.name,
                )
            } else {
                // Hidden when a super genre is set; the GenreAll row replaces it.
                null
            },
            if (it.superGenreCode == null) {
                null
            } else {
                // The genre is searched only inside the current super genre's own genres. If the
                // super genre is not in master data, the value is null and the row still appears.
                FilterSelection(
                    category = GenreAllFilterType,
                    title = R.string.filter_label_genre.resolveString(application),
                    value = it.superGenreCode?.let { superGenreCode ->
                        masterRepository.master.superGenres.find { item -> item.code == superGenreCode }
                    }
                        ?.genres?.find { item -> item.code == filterItem.genreCode }
                        ?.name,
                )
            },
            FilterSelection(
                category = BrandFilterType,
                title = R.string.filter_label_brand.resolveString(application),
                value = repository.brands.filter { item -> filterItem.brandCodes.contains(item.code) }
                    .joinWithComma { it.name },
            ),
            if (it.superGenreCode == null) {
                // Category is resolved against repository.categories. The super-genre mode at 228
                // uses superGenreCategories instead.
                FilterSelection(
                    category = CategoryAllFilterType,
                    title = R.string.filter_label_category.resolveString(application),
                    value = repository.categories.find { item -> item.code == filterItem.categoryCode }?.name,
                )
            } else {
                null
            },
            if (it.superGenreCode == null) {
                // This row exists only when the selected category is found and has child
                // categories. takeIf returns null otherwise, and listOfNotNull removes it.
                // Selected children are those whose codes are in subCategoryCodes, joined by name.
                repository.categories.find { item -> item.code == filterItem.categoryCode }
                    ?.let { category ->
                        FilterSelection(
                            category = SubCategoryFilterType,
                            title = R.string.filter_label_sub_category.resolveString(
                                application,
                                category.name,
                            ),
                            value = category.categories.filter { item ->
                                filterItem.subCategoryCodes.contains(item.code)
                            }.joinWithComma { it.name },
                        ).takeIf { category.categories.isNotEmpty() }
                    }
            } else {
                // No sub-category row in super-genre mode; the leaf row at 237 takes its place.
                null
            },
            if (it.superGenreCode == null) {
                null
            } else {
                // Shown even when nothing is chosen, with a null value in that case.
                FilterSelection(
                    category = CategoryFilterType,
                    title = R.string.filter_label_category.resolveString(application),
                    value = repository.superGenreCategories.find { item -> item.code == filterItem.categoryCode }?.name,
                )
            },
            if (it.superGenreCode == null) {
                null
            } else {
                // Keeps only 12-character codes that have child categories, the same filters used
                // by the LeafCategory branch of multipleChoiceItems. The row and its choice list
                // therefore appear for the same categories, and both must change together.
                repository.superGenreCategories.filter { item -> item.code.length == 12 }
                    .filter { item -> item.categories.isNotEmpty() }
                    .find { item -> item.code == filterItem.categoryCode }?.let { category ->
                        FilterSelection(
                            title = R.string.filter_label_sub_category.resolveString(application, category.name),
                            category = LeafCategoryFilterType,
                            value = category.categories.filter { item ->
                                filterItem.subCategoryCodes.contains(item.code)
                            }.joinWithComma { it.name },
                        ).takeIf { category.categories.isNotEmpty() }
                    }
            },

            FilterSelection(
                category = ColorFilterType,
                title = R.string.filter_label_color.resolveString(application),
                value = repository.colors.find { it.code == filterItem.colorCode }?.let { color ->
                    HtmlCompat.fromHtml(
                        (if (color.value.lowercase(Locale.ROOT) == "ffffff") {
                            "◯"
                        } else {
                            "<font color='#${color.value}'>●</font>"
                        } + " ${color.name}"),
                        HtmlCompat.FROM_HTML_MODE_LEGACY,
                    )
                },
            ),
            FilterSelection(
                category = SizeFilterType,
                title = R.string.filter_label_size.resolveString(application),
                value = repository.sizes.find { it.code == filterItem.sizeCode }?.name,
            ),
            FilterSelection(
                category = PriceFilterType,
                title = R.string.filter_label_price.resolveString(application),
                value = "${formatPrice(filterItem.lowPrice ?: 0L, application)} 〜 ${
                    filterItem.highPrice?.let { formatPrice(it, application) } ?: ""
                }",
            ),
            FilterSelection(
                category = TypeFilterType,
                title = R.string.filter_label_type.resolveString(application),
                value = repository.itemTypes
                    .filter { item -> filterItem.typeCodes.contains(item.code) }
                    .joinWithComma { it.name },
            ),
            FilterSelection(
                category = CampaignFilterType,
                title = R.string.filter_label_campaign.resolveString(application),
                value = repository.campaignTypes?.filter { item ->
                    filterItem.campaignTypeCodes.contains(item.code)
                }?.joinWithComma { it.name } ?: "",
            ),
            FilterSelection(
                category = OptionFilterType,
                title = R.string.filter_label_option.resolveString(application),
                value = repository.itemOptions?.filter { item ->
                    filterItem.optionCodes.contains(item.code)
                }?.joinWithComma { it.name } ?: "",
            ),
            FilterSelection(
                category = StockFilterType,
                title = R.string.filter_label_stock.resolveString(application),
                value = application.getString(
                    if (filterItem.isStocked) {
                        // Chosen when isStocked is true; the two stock strings are the only
                        // possible values of this row.
                        R.string.filter_label_has_stock
                    } else {
                        // Also the value used when isStocked is false, matching the "false" choice
                        // built in singleChoiceItems.
                        R.string.filter_label_all_stock
                    },
                ),
            ),
        )
        // The kodawari rows always come after the fixed rows, and they add nothing when that
        // section is hidden.
        val itemList = items + buildKodawariSections(it)
        itemList
    }

    /**
     * Returns null for any category that is not a single-choice type, so observers must treat null
     * as "not a single-choice screen". Every non-null list starts with a select-all entry whose
     * code is null. That entry is checked when the matching staging code is null.
     */
    val singleChoiceItems = filterState.map {
        val type = it.currentFilter.first
        val filterItem = it.stagingFilterItem
        when {
            // Offers every genre in master data, unlike the super-genre branch below.
            type == GenreFilterType -> {
                listOf(
                    RecyclerItem(
                        code = null,
                        name = R.string.select_all.resolveString(application),
                        isChecked = filterItem.genreCode == null,
                    ),
                ) + repository.genres
                    .map { item ->
                        RecyclerItem(
                            code = item.code,
                            name = item.name,
                            isChecked = filterItem.genreCode == item.code,
                        )
                    }
            }

            // Offers only the genres of the current super genre. If superGenreCode is null or
            // unknown, the list holds just the select-all entry.
            type == GenreAllFilterType -> {
                listOf(
                    RecyclerItem(
                        code = null,
                        name = R.string.select_all.resolveString(application),
                        isChecked = filterItem.genreCode == null,
                    ),
                ) + (it.superGenreCode?.let { superGenreCode ->
                    masterRepository.master.superGenres.find { item -> item.code == superGenreCode }
                }
                    ?.genres?.map { item ->
                        RecyclerItem(
                            code = item.code,
                            name = item.name,
                            isChecked = filterItem.genreCode == item.code,
                        )
                    } ?: emptyList())
            }

            // Each choice also carries a parsed colour from parseColorOrDefault, so the list can
            // show a swatch.
            type == ColorFilterType -> {
                listOf(
                    RecyclerItem(
                        code = null,
                        name = R.string.select_all.resolveString(application),
                        isChecked = filterItem.colorCode == null,
                    ),
                ) + repository.colors
                    .map { item ->
                        RecyclerItem(
                            code = item.code,
                            name = item.name,
                            isChecked = filterItem.colorCode == item.code,
                            colorCode = item.value.parseColorOrDefault(),
                        )
                    }
            }

            // Keeps only categories whose genreCode equals the staging genreCode. This is a plain
            // equality check, so a null staging genre keeps only categories whose genreCode is
            // also null.
            type == CategoryAllFilterType -> {
                listOf(
                    RecyclerItem(
                        code = null,
                        name = R.string.select_all.resolveString(application),
                        isChecked = filterItem.categoryCode == null,
                    ),
                ) + repository.categories
                    .filter { item -> item.genreCode == filterItem.genreCode }
                    .map { item ->
                        RecyclerItem(
                            code = item.code,
                            name = item.name,
                            isChecked = filterItem.categoryCode == item.code,
                        )
                    }
            }

            // The prefix joins superGenreCode and genreCode; a null genreCode adds nothing, so the
            // prefix is superGenreCode alone. For example, "AB" and "CD" match only
            // 12-character codes starting with "ABCD".
            type == CategoryFilterType -> {
                // Reads superGenreCategories from masterRepository.master, the same data as the
                // repository field. The 12-character length test and the prefix test must both
                // pass.
                listOf(
                    RecyclerItem(
                        code = null,
                        name = R.string.select_all.resolveString(application),
                        isChecked = filterItem.categoryCode == null,
                    ),
                ) + masterRepository.master.superGenreCategories
                    .filter { item ->
                        item.code.startsWith("${it.superGenreCode}${filterItem.genreCode.orEmpty()}") && item.code.length == 12
                    }
                    .map { item ->
                        RecyclerItem(
                            code = item.code,
                            name = item.name,
                            isChecked = filterItem.categoryCode == item.code,
                        )
                    }
            }

            // A flat list of all sizes. It does not depend on genre or category.
            type == SizeFilterType -> {
                listOf(
                    RecyclerItem(
                        code = null,
                        name = R.string.select_all.resolveString(application),
                        isChecked = filterItem.sizeCode == null,
                    ),
                ) + repository.sizes.map { item ->
                    RecyclerItem(
                        code = item.code,
                        name = item.name,
                        isChecked = filterItem.sizeCode == item.code,
                    )
                }
            }

            // The codes are the strings "false" and "true", and exactly one of the two entries is
            // checked, since they test isStocked and its negation.
            type == StockFilterType -> {
                listOf(
                    RecyclerItem(
                        code = false.toString(),
                        name = application.getString(R.string.filter_label_all_stock),
                        isChecked = !filterItem.isStocked,
                    ),
                    RecyclerItem(
                        code = true.toString(),
                        name = application.getString(R.string.filter_label_has_stock),
                        isChecked = filterItem.isStocked,
                    ),
                )
            }

            else -> null
        }
    }

    /**
     * Here the second element of currentFilter is named filterItem, and its contains decides each
     * checkbox. The branches that read stagingFilterItem use it only to find a category. Any
     * category without a branch yields null.
     */
    val multipleChoiceItems = filterState.map {
        val (type, filterItem) = it.currentFilter
        when {
            // Lists every brand in master data, whatever genre is selected.
            type == BrandFilterType -> {
                repository.brands
                    .map { item ->
                        MultipleChoiceItem(
                            code = item.code,
                            name = item.name,
                            isChecked = filterItem.contains(item.code),
                        )
                    }
            }

            // Lists every item type in master data; the checkboxes follow the selected codes in
            // currentFilter.
            type == TypeFilterType -> {
                repository.itemTypes
                    .map { item ->
                        MultipleChoiceItem(
                            code = item.code,
                            name = item.name,
                            isChecked = filterItem.contains(item.code),
                        )
                    }
            }

            type == CampaignFilterType -> {
                // Null when master data has no campaign types, the same null as the else branch.
                repository.campaignTypes?.map { item ->
                    MultipleChoiceItem(
                        code = item.code,
                        name = item.name,
                        isChecked = filterItem.contains(item.code),
                    )
                }
            }

            type == OptionFilterType -> {
                // Null when master data has no item options.
                repository.itemOptions?.map { item ->
                    MultipleChoiceItem(
                        code = item.code,
                        name = item.name,
                        isChecked = filterItem.contains(item.code),
                    )
                }
            }

            type == SubCategoryFilterType -> {
                // Offers the children of the staging category found in repository.categories. It
                // is null when the category is unknown or has no children list.
                repository.categories.find { item -> item.code == it.stagingFilterItem.categoryCode }
                    ?.categories?.map { item ->
                        MultipleChoiceItem(
                            code = item.code,
                            name = item.name,
                            isChecked = filterItem.contains(item.code),
                        )
                    }
            }

            // These filters must stay identical to the leaf row at 237, or a row could open an
            // empty or null list.
            type == LeafCategoryFilterType -> {
                repository.superGenreCategories
                    .filter { item -> item.code.length == 12 }
                    .filter { item -> item.categories.isNotEmpty() }
                    .find { item -> item.code == it.stagingFilterItem.categoryCode }
                    ?.let { category ->
                        category.categories.map { item ->
                            MultipleChoiceItem(
                                code = item.code,
                                name = item.name,
                                isChecked = filterItem.contains(item.code),
                            )
                        }
                    }
            }

            // Choices are the options of the additional filter whose code equals the category id.
            // It is null when no filter matches.
            type is IdFilterCategory -> {
                it.additionalFilters.find { item -> item.code == type.id }
                    ?.let { filterCategory ->
                        filterCategory.options.map { option ->
                            MultipleChoiceItem(
                                code = option.code,
                                name = option.name,
                                isChecked = filterItem.contains(option.code),
                            )
                        }
                    }
            }

            else -> null
        }
    }

    /**
     * Built from the filterItem, not from the staging item. It always emits a two-element list of
     * low then high, with [null, null] when there is no filterItem. List equality lets
     * distinctUntilChanged drop repeats.
     */
    val priceBounds = filterState
        .map { state ->
            state?.filterItem?.let { listOf(it.lowPrice, it.highPrice) }
                ?: listOf(null, null)
        }
        .distinctUntilChanged()

    /**
     * The staging counterpart of priceBounds, emitted only when low or high actually changes.
     */
    val priceRange = filterValue
        .map { listOf(it.lowPrice, it.highPrice) }
        .distinctUntilChanged()

    /**
     * Builds one KodawariFilterType header with an empty value, followed by one AdditionalFilter
     * row per additional filter category. The whole section collapses to an empty list unless
     * additionalFilters is non-empty and isVisibleAdditionalFilters is true.
     */
    private fun buildKodawariSections(state: FilterState): List<FilterSelectRecyclerView.Item> {
        return listOf(
            listOf(
                FilterSelection(
                    category = KodawariFilterType,
                    title = R.string.filter_label_kodawari.resolveString(application),
                    value = "",
                ),
            ),
            state.additionalFilters.map { filterCategory ->
                val values =
                    state.stagingFilterItem.selectedAdditionalFilters[filterCategory.code] ?: emptySet()
                // Selections come from selectedAdditionalFilters keyed by the category code, with
                // an empty set when the key is absent. Names follow the category's option order,
                // so an absent key gives an empty value.
                AdditionalFilter(
                    code = filterCategory.code,
                    title = filterCategory.name,
                    value = filterCategory.options
                        .filter { option -> values.contains(option.code) }
                        .joinWithComma { it.name },
                )
            },
        ).flatten()
            .takeIf { state.additionalFilters.isNotEmpty() && state.isVisibleAdditionalFilters } ?: emptyList()
    }

    /**
     * Read once on first access and then cached. It is null if the key was never stored, and later
     * writes to the handle are not seen.
     */
    val gaCategory: String? by lazy {
        savedStateHandle.get<String>("GA_CATEGORY_KEY")
    }

    /**
     * Each entry of repository.prices is passed through toLong() and then converted to a decimal
     * string, keeping master-data order.
     */
    fun getIdStrings(): List<String> {
        return repository.prices.map { it.toLong().toString() }
    }

    companion object
}
