/*
 * Parcelable item summary: code, optional image URL, brand and item names.
 */
package app.styling

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoxItemDpo(
    val itemCode: String,
    val imageUrl: String?,
    val brandName: String,
    val itemName: String,
) : Parcelable
