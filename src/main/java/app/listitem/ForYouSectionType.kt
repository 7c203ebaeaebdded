/*
 * Pairs a for-you section's dpo with a background colour resource, which getColor returns.
 */
package app.listitem

import androidx.annotation.ColorRes
import app.favorite.ForYouSectionDpo

data class ForYouSectionType(
    val dpo: ForYouSectionDpo,
    @ColorRes val backgroundColorRes: Int
) : ColorProvider, ColorProvider.ColorGetter {
    override fun getColor(): Int = backgroundColorRes
}
