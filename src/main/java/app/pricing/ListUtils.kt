package app.pricing

import app.model.SecretSale
import java.time.OffsetDateTime

/**
 * The member's secret sales: which are running now, the order they are shown in, and the price type
 * that an item's secret-sale display numbers give it.
 */
object ListUtils {
    /** Whether the sale has begun and not yet ended; a sale whose dates can't be read is not running. */
    @JvmStatic
    fun isValid(sale: SecretSale): Boolean = runCatching {
        val now = OffsetDateTime.now()
        !now.isBefore(OffsetDateTime.parse(sale.beginAt)) && !now.isAfter(OffsetDateTime.parse(sale.endAt))
    }.getOrDefault(false)

    @JvmStatic
    fun isActive(sale: SecretSale): Boolean = isValid(sale)

    /** The sales in the order the server gives them to be shown in. */
    @JvmStatic
    fun toSaleList(sales: List<SecretSale>): List<SecretSale> = sales.sortedBy { it.order }

    @JvmStatic
    fun toDisplayItems(sales: List<SecretSale>): List<SecretSale> = toSaleList(sales)

    /**
     * DISCOUNT or POINT_UP when one of the member's [pointUpSecretSales] has that display number,
     * both when both match, NORMAL otherwise.
     */
    @JvmStatic
    fun priceTypeOf(
        pointUpSecretSales: List<SecretSale>,
        pointUpSecretSaleDispNo: String?,
        discountSecretSaleDispNo: String?
    ): PriceType {
        val dispNos = pointUpSecretSales.map { it.saleDispNo }.toSet()
        val discount = discountSecretSaleDispNo != null && discountSecretSaleDispNo in dispNos
        val pointUp = pointUpSecretSaleDispNo != null && pointUpSecretSaleDispNo in dispNos
        return when {
            discount && pointUp -> PriceType.DISCOUNT_AND_POINT_UP
            discount -> PriceType.DISCOUNT
            pointUp -> PriceType.POINT_UP
            else -> PriceType.NORMAL
        }
    }

    @JvmStatic
    fun resolveSecretSaleType(sales: List<SecretSale>, discountSecretSaleDispNo: String?, pointUpSecretSaleDispNo: String?): PriceType =
        priceTypeOf(sales, pointUpSecretSaleDispNo, discountSecretSaleDispNo)
}
