/*
 * Holds the filter dialog's state: the committed filterItem, a staging copy of it, the selected
 * category with its codes, extra filters, icon and visibility flags, and a pending command.
 */
package jp.ralvebex.android.dailystyling.ui.itemfilterdialog.flux

import app.filter.model.FilterCategory
import app.filter.model.FilterItem
import app.model.AdditionalFilter

/**
 * currentFilter has no default, so every FilterState must be built with a category and a code
 * list. Unlike filterItem, stagingFilterItem is never null and starts as an empty FilterItem.
 */
data class FilterState(
    val filterItem: FilterItem? = null,
    val additionalFilters: List<AdditionalFilter> = emptyList(),
    val isVisibleAdditionalFilters: Boolean = true,
    val isFilterIconInverted: Boolean = false,
    // filterItem と同じ構造を持つ staging 用の値
    val stagingFilterItem: FilterItem = FilterItem(
        null,
        emptyList(),
        null,
        emptyList(),
        null,
        null,
        null,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
        false,
        emptyMap()
    ),
    val currentFilter: Pair<FilterCategory, List<String>>,
    val superGenreCode: String? = null,
    val event: FilterCommand? = null
) {
    enum class FilterCommand {
        FILTER,
        SUBMIT,
        BACK
    }
}
