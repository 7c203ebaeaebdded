package ui.storestock.di

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The item, color and size whose store stock is looked up. Color and size stay null until chosen.
 */
@Parcelize
data class ItemSkuQuery(
    val brandCode: String,
    val itemCode: String,
    val colorCode: String?,
    val sizeCode: String?
) : Parcelable
