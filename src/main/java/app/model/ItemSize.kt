/*
 * Describes one size option of an item, with its code, name, sku, stock mark, price and points,
 * read from matching JSON keys by Gson and passed between Android components as a Parcelable.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Discount rate, original price and the campaign and secret sale fields are declared nullable, so
 * callers must handle their absence, while the rest are non-null.
 */
@Parcelize
data class ItemSize(
    @SerializedName("discountRate")
    val discountRate: Long?,
    @SerializedName("isCampaignPoint")
    val isCampaignPoint: Boolean?,
    @SerializedName("secretSalePrice")
    val secretSalePrice: Long?,
    @SerializedName("code")
    val code: String,
    @SerializedName("originalPrice")
    val originalPrice: Long?,
    @SerializedName("secretSalePoint")
    val secretSalePoint: SecretSalePoint?,
    @SerializedName("point")
    val point: Long,
    @SerializedName("isDefault")
    val isDefault: Boolean,
    @SerializedName("stockMark")
    val stockMark: String,
    @SerializedName("price")
    val price: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("sku")
    val sku: String,
    @SerializedName("secretSaleDiscountRate")
    val secretSaleDiscountRate: Long?
): Parcelable
