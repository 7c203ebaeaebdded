/*
 * Supplies a background color for the review section: getColor returns the fixed white_A100
 * resource id whatever itemResponse and brand hold.
 */
package app.listitem

import androidx.annotation.ColorRes
import app.model.ItemV2Response
import app.model.MasterBrand
import jp.ralvebex.android.dailystyling.R

/**
 * 口コミセクション表示用ListItem
 *
 * @property itemResponse
 * @property brand
 */
data class ReviewSectionType(
    val itemResponse: ItemV2Response,
    private val brand: MasterBrand?,
) : ColorProvider, ColorProvider.ColorGetter {
    @ColorRes
    private val backgroundColor: Int = R.color.white_A100

    override fun getColor(): Int = backgroundColor
}
