/*
 * Models one search filter per category: each condition subclass fixes its FilterType in the
 * constructor and holds a nullable code or id. The enum pairs each type with a string resource id
 * for its title and a plain label.
 */
package jp.ralvebex.android.dailystyling.ui.search.styling.filter

import jp.ralvebex.android.dailystyling.R

/**
 * The store swaps conditions by matching type, so within a filter list the type acts as a
 * condition's identity; data classes give value equality.
 */
sealed class FilterCondition(val type: FilterType) {
    data class GenreCondition(val genreCode: String?) : FilterCondition(FilterType.GENRE)
    data class BrandCondition(val brandCode: String?) : FilterCondition(FilterType.BRAND)
    data class AgeCondition(val ageCode: String?) : FilterCondition(FilterType.AGE)
    data class HeightCondition(val heightCode: String?) : FilterCondition(FilterType.HEIGHT)
    data class BodyShapeCondition(val bodyShapeCode: String?) : FilterCondition(FilterType.BODY_SHAPE)
    data class StylingCategoryCondition(val categoryId: String?) : FilterCondition(FilterType.THEME)

    enum class FilterType(val titleTextId: Int, val label: String) {
        GENRE(R.string.filter_label_genre, "Genre"),
        BRAND(R.string.filter_label_brand, "Brand"),
        AGE(R.string.filter_label_age, "Age"),
        HEIGHT(R.string.filter_label_height, "Height"),
        BODY_SHAPE(R.string.filter_label_body_shape, "BodyShape"),
        THEME(R.string.filter_label_theme, "Theme")
    }
}
