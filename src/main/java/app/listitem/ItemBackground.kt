/*
 * Groups list section kinds by background: subtypes that also implement ColorProvider.ColorGetter
 * return an Android color resource id from getColor, either background_primary or white_A100.
 * NoneItem, MoreSubBrands and LiveShopping define no getColor. Data subtypes carry the genre, tag,
 * sort or query values of their section.
 */
package app.listitem

import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingQuery

sealed class ItemBackground : ColorProvider {
    object NoneItem : ItemBackground()
    data class Ranking(
        val genreCode: String?
    ) : ItemBackground(), ColorProvider.ColorGetter {
        override fun getColor(): Int = R.color.background_primary
    }
    object WhiteBackgroundItem : ItemBackground(), ColorProvider.ColorGetter {
        override fun getColor(): Int = R.color.white_A100
    }

    /**
     * Has the same fields as PickUpTag and differs from it only in colour; its supertype is
     * StylingItemType, not ItemBackground.
     */
    data class TrendTag(
        val isSubBrand: Boolean,
        val genreCode: String?,
        val orderBy: SortOption?,
        val tagName: String,
        val tagId: String
    ) : StylingItemType(), ColorProvider.ColorGetter {
        override fun getColor(): Int = R.color.background_primary
    }

    data class PickUpTag(
        val isSubBrand: Boolean,
        val genreCode: String?,
        val orderBy: SortOption?,
        val tagName: String,
        val tagId: String
    ) : StylingItemType(), ColorProvider.ColorGetter {
        override fun getColor(): Int = R.color.white_A100
    }

    /**
     * The URL may be null, and this subtype gives no colour.
     */
    data class MoreSubBrands(
        val transitionUrl: String?
    ) : ItemBackground()

    data class RecentStyling(
        val query: StyleStylingQuery
    ) : ItemBackground(), ColorProvider.ColorGetter {
        override fun getColor(): Int = R.color.white_A100
    }

    data class RecentReviewMovie(
        val genreCode: String?,
        val tagName: String?
    ) : ItemBackground(), ColorProvider.ColorGetter {
        override fun getColor(): Int = R.color.white_A100
    }

    /** The live shopping section of an item list. */
    object LiveShopping : ItemBackground()
}
