/*
 * Groups a list of RecommendsItem entries with their recommend type, title and recommend type
 * name, deserialized by Gson and passed as a Parcelable.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class RecommendsItemsResponse(
    @SerializedName("recommendType")
    val recommendType: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("items")
    val items: List<RecommendsItem>,
    @SerializedName("recommendTypeName")
    val recommendTypeName: String
) : Parcelable
