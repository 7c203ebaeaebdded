/*
 * Response wrapping a list of CatalogSku under the JSON key skuList, Parcelable via Parcelize.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ItemsCatalogSkusResponse(
    @SerializedName(value = "skuList")
    val skuList: List<CatalogSku>,
) : Parcelable
