/*
 * A secret sale section keyed by display number, with optional brand, sub-brand and genre filters,
 * a charcoal grey background and a fixed sort option.
 */
package app.listitem

import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption

data class SecretSaleSection(
        val saleDispNo: String,
        val brandCodes: List<String> = listOf(),
        val subBrandCode: String? = null,
        val genreCode: String? = null
) : ColorProvider, ColorProvider.ColorGetter {

    private val backgroundColor = R.color.charcoal_grey

    val sectionType = SortOption.HAS_MOVE_RECOMMENDATION

    override fun getColor(): Int = backgroundColor
}
