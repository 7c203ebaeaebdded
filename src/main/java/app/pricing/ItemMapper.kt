package app.pricing

import app.model.FavoriteItem
import app.model.FavoriteItemSku
import app.model.FavoriteSkuSize

/**
 * Picks the colour and the size of a favourite item to show in the favourite list.
 */
object ItemMapper {

    /** The size that was made a favourite, or null when the item has no favourite SKU among its sizes. */
    fun findFavoriteSkuSize(item: FavoriteItem): FavoriteSkuSize? =
        item.favoriteSku?.let { sku -> item.skus.flatMap { it.sizes }.firstOrNull { it.sku == sku } }

    /** The colour holding the favourite SKU, else the one holding the default SKU, else the first. */
    fun toFavoriteItemSku(item: FavoriteItem): FavoriteItemSku =
        item.skus.firstOrNull { colour -> colour.sizes.any { it.sku == item.favoriteSku } }
            ?: item.skus.firstOrNull { colour -> colour.sizes.any { it.sku == item.defaultSku } }
            ?: item.skus.first()
}
