/*
 * Parcelable pairing of a catalog sku with its selected state.
 */
package app.styling

import android.os.Parcelable
import app.model.CatalogSku
import kotlinx.parcelize.Parcelize

@Parcelize
data class ColorSelectorDpo(
    val isSelected: Boolean,
    val sku: CatalogSku
) : Parcelable
