/*
 * Request body for a landing URL on a named page, where pageName is required and the order, SKU
 * and brand fields may be null.
 */
package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LandingUrlRequest(
    @SerializedName("orderType")
    val orderType: String?,
    @SerializedName("orderCode")
    val orderCode: String?,
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("pageName")
    val pageName: String,
    @SerializedName("brandCode")
    val brandCode: String?
) : Parcelable
