/*
 * Response for an item lookup: name, item, color, size and brand codes, an optional imageUrl and a
 * flag for showing the favorite button, mapped by Gson through SerializedName keys and Parcelable
 * via Parcelize.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class GetItemsJanCodeResponse(
    @SerializedName(value = "itemName")
    val itemName: String,
    @SerializedName(value = "isVisibleFavoriteButton")
    val isVisibleFavoriteButton: Boolean,
    @SerializedName(value = "itemCode")
    val itemCode: String,
    @SerializedName(value = "imageUrl")
    val imageUrl: String?,
    @SerializedName(value = "colorCode")
    val colorCode: String,
    @SerializedName(value = "sizeCode")
    val sizeCode: String,
    @SerializedName(value = "brandCode")
    val brandCode: String,
) : Parcelable
