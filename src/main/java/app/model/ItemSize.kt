package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import oc.c_2

/**
 * The Long amounts for discount, original price and secret sale are nullable, but price, point,
 * code, sku, name, stockMark and isDefault are required.
 */
@Parcelize
data class ItemSize(
    @c_2("discountRate")
    val discountRate: Long?,
    @c_2("isCampaignPoint")
    val isCampaignPoint: Boolean?,
    @c_2("secretSalePrice")
    val secretSalePrice: Long?,
    @c_2("code")
    val code: String,
    @c_2("originalPrice")
    val originalPrice: Long?,
    @c_2("secretSalePoint")
    val secretSalePoint: SecretSalePoint?,
    @c_2("point")
    val point: Long,
    @c_2("isDefault")
    val isDefault: Boolean,
    @c_2("stockMark")
    val stockMark: String,
    @c_2("price")
    val price: Long,
    @c_2("name")
    val name: String,
    @c_2("sku")
    val sku: String,
    @c_2("secretSaleDiscountRate")
    val secretSaleDiscountRate: Long?
): Parcelable
