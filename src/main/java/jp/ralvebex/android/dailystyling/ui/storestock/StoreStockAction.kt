/*
 * Defines the actions the store stock screen sends through the dispatcher. Each action carries the
 * viewId of the screen it belongs to. Two load flows, one for an item's SKUs and one for store
 * stocks, each report progress as a start action followed by either a complete or a failed action.
 */
package jp.ralvebex.android.dailystyling.ui.storestock

import flux.Action
import app.model.ItemsCatalogSkusResponse
import app.model.StoresStocksResponse
import ui.storestock.di.ItemSkuQuery

sealed class StoreStockAction : Action {

    data class HideSnackBar(override val viewId: Int) : StoreStockAction()

    /**
     * The location is nullable here because the screen may have no location chosen yet.
     */
    data class UpdateAreaQuery(override val viewId: Int, val areaQuery: SelectedLocation?) :
        StoreStockAction()

    data class LoadingStoreStockStart(override val viewId: Int) : StoreStockAction()

    /**
     * The areaQuery is non-null because loadStoreStock returns early without a location, so every
     * result names the location it was loaded for.
     */
    data class LoadCompleteStoreStock(
        override val viewId: Int,
        val areaQuery: SelectedLocation,
        val stocks: StoresStocksResponse
    ) :
        StoreStockAction()

    data class LoadingStoreStockFailed(override val viewId: Int, val throwable: Throwable) :
        StoreStockAction()

    data class UpdateItemSkuQuery(override val viewId: Int, val itemSkuQuery: ItemSkuQuery) :
        StoreStockAction()

    data class LoadingItemSkuStart(override val viewId: Int) : StoreStockAction()

    data class LoadCompleteItemSku(override val viewId: Int, val skus: ItemsCatalogSkusResponse) :
        StoreStockAction()

    data class LoadingItemSkuFailed(override val viewId: Int, val throwable: Throwable) :
        StoreStockAction()
}
