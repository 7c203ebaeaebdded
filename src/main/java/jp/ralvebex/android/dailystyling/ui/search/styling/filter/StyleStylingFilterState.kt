/*
 * Pairs the list of filter conditions with a sort type. initial() returns six conditions, one of
 * each kind, each with a null code, and sorts by NEWER, so it gives a full set of empty conditions
 * as a starting point.
 */
package jp.ralvebex.android.dailystyling.ui.search.styling.filter

import jp.ralvebex.android.dailystyling.gateways.enums.ListSortType

data class StyleStylingFilterState(
    val filterConditions: List<FilterCondition>,
    val sortType: ListSortType
) {
    companion object {
        // Every condition unset, sorted by newest
        fun initial() = StyleStylingFilterState(
            listOf(
                FilterCondition.GenreCondition(null),
                FilterCondition.BrandCondition(null),
                FilterCondition.HeightCondition(null),
                FilterCondition.AgeCondition(null),
                FilterCondition.BodyShapeCondition(null),
                FilterCondition.StylingCategoryCondition(null)
            ),
            ListSortType.NEWER
        )
    }
}
