/*
 * Holds one size entry of a favorite SKU, with its price and discount rate read as Long values
 * from JSON.
 */
package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoriteSkuSize(
    @SerializedName("discountRate")
    val discountRate: Long,
    @SerializedName("code")
    val code: String,
    @SerializedName("price")
    val price: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("sku")
    val sku: String
) : Parcelable
