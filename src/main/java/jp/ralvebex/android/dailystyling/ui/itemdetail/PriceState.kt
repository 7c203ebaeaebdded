package jp.ralvebex.android.dailystyling.ui.itemdetail

/**
 * Discounted carries both prices and a rate; nothing here checks that the three values agree.
 */
sealed class PriceState {

    data class Original(
        val price: Long
    ) : PriceState()

    data class Discounted(
        val originalPrice: Long,
        val discountedPrice: Long,
        val discountRate: Long
    ) : PriceState()

}
