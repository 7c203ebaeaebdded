/*
 * Models an item's price as either a single original price or a discounted price with its discount
 * rate.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail

sealed class PriceState {

    data class OriginalPrice(
        val price: Long
    ) : PriceState()

    data class DiscountedPrice(
        val originalPrice: Long,
        val discountedPrice: Long,
        val discountRate: Long
    ) : PriceState()

}
