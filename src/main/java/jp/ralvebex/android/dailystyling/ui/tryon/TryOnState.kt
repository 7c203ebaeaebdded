/*
 * Holds the Parcelable state of a try-on screen as one of four variants, each carrying the item,
 * the selected box SKU and the loaded SKU list. create() builds the starting state.
 */
package jp.ralvebex.android.dailystyling.ui.tryon

import android.os.Parcelable
import app.model.CatalogSku
import app.styling.BoxItemDpo
import app.styling.BoxSkuDpo
import kotlinx.parcelize.Parcelize

sealed class TryOnState : Parcelable {
    abstract val boxSkuDpo: BoxSkuDpo
    abstract val itemDpo: BoxItemDpo
    abstract val skuList: List<CatalogSku>

    /**
     * Content is not a data class, so two instances are equal only when they are the same object.
     */
    @Parcelize
    class Content(
        override val skuList: List<CatalogSku>,
        override val itemDpo: BoxItemDpo,
        override val boxSkuDpo: BoxSkuDpo
    ) : TryOnState()
    @Parcelize
    data class Standard(
        override val itemDpo: BoxItemDpo,
        override val boxSkuDpo: BoxSkuDpo,
        override val skuList:  List<CatalogSku>
    ) : TryOnState()
    /**
     * error is nullable, so an Error state can exist without a known cause.
     */
    @Parcelize
    data class Error(
        override val skuList:  List<CatalogSku>,
        override val itemDpo: BoxItemDpo,
        override val boxSkuDpo: BoxSkuDpo,
        val error: Throwable?
    ) : TryOnState()
    @Parcelize
    data class UpdateQuery(
        override val itemDpo: BoxItemDpo,
        override val boxSkuDpo: BoxSkuDpo,
        override val skuList:  List<CatalogSku>
    ) : TryOnState()

    companion object {
        // Starts in Standard with no SKUs yet. For example, create(item, sku).skuList is empty.
        fun create(itemDpo: BoxItemDpo, boxSkuDpo: BoxSkuDpo): TryOnState = Standard(
            itemDpo = itemDpo,
            boxSkuDpo = boxSkuDpo,
            skuList = emptyList()
        )
    }
}
