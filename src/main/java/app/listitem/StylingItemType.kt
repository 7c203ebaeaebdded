/*
 * Sealed set of row kinds for a styling list, each a ColorProvider. Data subclasses carry what a
 * row needs, such as tag ids, genre codes, sort options and frame ids, and singletons mark rows
 * with no parameters. Four subclasses also implement ColorProvider.ColorGetter and return a fixed
 * colour from a private field.
 */
package app.listitem

import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption

sealed class StylingItemType : ColorProvider {
    object Placeholder : StylingItemType()
    object Loading : StylingItemType()

    data class PickUp(
        val tagName: String,
        val tagId: String,
        val orderBy: SortOption?,
        val genreCode: String
    ) : StylingItemType(), ColorProvider.ColorGetter {

        /**
         * This is a resource id, not a resolved colour, so callers must resolve it against
         * resources.
         */
        private val colorRes = R.color.white_A100

        override fun getColor(): Int = colorRes
    }

    data class TrendTag(
        val genreCode: String?,
        val tagName: String,
        val orderBy: SortOption?,
        val tagId: String
    ) : StylingItemType(), ColorProvider.ColorGetter {

        private val colorRes = R.color.background_primary

        override fun getColor(): Int = colorRes
    }

    data class RecommendItem(
        val frameId: String
    ) : StylingItemType(), ColorProvider.ColorGetter {

        private val colorRes = R.color.background_primary

        override fun getColor(): Int = colorRes
    }

    /**
     * title is private, so it still takes part in equals and hashCode but can't be read from
     * outside.
     */
    data class VariableStylings(
        private val title: String
    ) : StylingItemType(), ColorProvider.ColorGetter {

        private val colorRes = R.color.white_A100
        override fun getColor(): Int = colorRes
    }

    /**
     * RecentStyle and RecentStyleMovie don't implement ColorGetter, so they offer no getColor.
     */
    data class RecentStyle(
        private val title: String,
        val genreCode: String,
        val viewAllTagId: String?
    ) : StylingItemType()

    data class RecentStyleMovie(
        val genreCode: String?,
        val viewAllTagId: String?
    ) : StylingItemType()

    object Header : StylingItemType()

    /** The live shopping section of a styling list. */
    object LiveShopping : StylingItemType()
}
