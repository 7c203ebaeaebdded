/*
 * Holds the display and tracking fields for one item entry in a list, plus a shorter constructor
 * that builds an entry from only a code and an image URL.
 */
package app.listitem

import app.styling.ItemIconDpo
import jp.ralvebex.android.dailystyling.ui.common.PriceTextView

data class ItemListItemData(
    val brandName: String,
    val code: String,
    val price: PriceTextView.Price?,
    val imageUrl: String,
    val name: String,
    val colorChips: List<String>,
    val itemIconDpo: ItemIconDpo? = null,
    val brandCode: String?,
    val position: Int,
    val inflow2: String? = null,
    val analyticsUrl: String? = null,
    val isFavorite: Boolean
) {
    /**
     * Fills every other field with an empty or neutral value: blank brand name and name, no color
     * chips, null price, icon, brand code, inflow2 and analytics URL, position 0 and not favorite.
     */
    constructor(
        code: String,
        imageUrl: String,
    ) : this(
        brandName = "",
        code = code,
        price = null,
        imageUrl = imageUrl,
        name = "",
        colorChips = emptyList(),
        itemIconDpo = null,
        brandCode = null,
        position = 0,
        inflow2 = null,
        analyticsUrl = null,
        isFavorite = false,
    )
}
