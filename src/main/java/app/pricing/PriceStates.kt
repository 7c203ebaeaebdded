package app.pricing

import app.model.ItemSku
import app.model.ItemV2Response
import jp.ralvebex.android.dailystyling.ui.itemdetail.PriceState

/**
 * The price of one colour, from its first size (the item's own prices when it has none): the
 * secret-sale price and rate apply under a discount sale type. It is a discount only when the
 * original price differs from the current one and the rate is non-zero.
 */
fun calculatePriceState(item: ItemV2Response, sku: ItemSku, priceType: PriceType): PriceState {
    val size = sku.sizes.firstOrNull()
    val original = size?.originalPrice ?: item.originalPrice
    val current = (if (priceType.isDiscount) size?.secretSalePrice ?: item.secretSalePrice else null)
        ?: size?.price ?: item.price
    val rate = (if (priceType.isDiscount) size?.secretSaleDiscountRate ?: item.secretSaleDiscountRate else null)
        ?: size?.discountRate ?: item.discountRate
    return if (original != null && original != current && rate != null && rate != 0L) {
        PriceState.DiscountedPrice(originalPrice = original, discountedPrice = current, discountRate = rate)
    } else {
        PriceState.OriginalPrice(current)
    }
}
