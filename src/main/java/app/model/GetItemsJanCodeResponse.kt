package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import oc.c_2

/**
 * Only imageUrl is nullable; the four code fields are required Strings, all compared by data-class
 * equality.
 */
@Parcelize
data class GetItemsJanCodeResponse(
    @c_2(value = "itemName")
    val itemName: String,
    @c_2(value = "isVisibleFavoriteButton")
    val isVisibleFavoriteButton: Boolean,
    @c_2(value = "itemCode")
    val itemCode: String,
    @c_2(value = "imageUrl")
    val imageUrl: String?,
    @c_2(value = "colorCode")
    val colorCode: String,
    @c_2(value = "sizeCode")
    val sizeCode: String,
    @c_2(value = "brandCode")
    val brandCode: String,
) : Parcelable
