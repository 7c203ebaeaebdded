/*
 * Closed set of list item kinds, each a ColorProvider; only TrendStyling requires a value.
 */
package app.listitem

sealed class ListItemType : ColorProvider {
    object EmptyType : ListItemType()

    data class ReviewMovie(val gaLabel: String?, val stylingCategoryId: String? = null) : ListItemType()

    data class TrendStyling(val tag: String) : ListItemType()
}
