/*
 * Extensions that read the first SKU's color and size, and build the gallery: one video entry if
 * any, then every SKU, then item images.
 */
package app.itemcolor

import app.model.ItemV2Response
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailImage

internal val ItemV2Response.firstColorInfo get() = skus.first().color

internal val ItemV2Response.firstSize get() = skus.first().sizes.first()

internal fun ItemV2Response.toDetailEntries(): List<ItemDetailImage> =
    when {
        detailVideo != null -> listOf(ItemDetailImage(detailVideo))
        vimeo != null -> listOf(ItemDetailImage(vimeo))
        else -> emptyList()
    } + skus.map { ItemDetailImage(it) }.plus(itemImages.map { ItemDetailImage(it) })

internal fun ItemV2Response?.hasSizes(): Boolean {
    // A null response counts as having sizes; otherwise the first SKU needs a first size.
    return this == null || this.skus.firstOrNull()?.sizes?.firstOrNull() != null
}
