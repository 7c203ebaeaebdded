/*
 * Keeps the state of a stock lookup for one item as a Flux store. The constructor seeds it with a
 * flat area and prefecture list from the master data plus the item and SKU query passed in, then
 * subscribes one handler per StoreStockAction. Every handler copies the current state with its
 * changes only when the action's viewId equals extraTag, and writes it back. Start actions raise
 * the loading flags that the matching complete or failed actions lower, and each subscription is
 * added to disposables.
 */
package jp.ralvebex.android.dailystyling.ui.storestock

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.ui.dialog.AreaSelectType
import ui.storestock.di.StoreStockDestination
import app.model.ItemsCatalogSkusResponse
import io.reactivex.rxkotlin.addTo
import app.master2.MasterRepository

class StoreStockStore(
    extraTag: Int,
    masterRepository: MasterRepository,
    transitionParams: StoreStockDestination,
    dispatcher: Dispatcher
) : AbstractStore<StoreStockState>(
    dispatcher,
    StoreStockState(
        areaDpoList = masterRepository.load().areas.flatMap { area ->
            listOf(
                AreaSelectType.AreaType(area),
                *area.prefectures.map { AreaSelectType.PrefectureType(area, it) }.toTypedArray()
            )
        },
        itemSkuQuery = transitionParams.itemSkuQuery,
        itemDpo = transitionParams.itemDpo
    ),
    extraTag
) {
    // Each handler reduces the state only for actions that carry this store's tag
    init {
        dispatcher.on(StoreStockAction.UpdateItemSkuQuery::class) { action ->
            synchronized(this) {
                var reduced = state
                if (action.viewId == this.extraTag) {
                    val newState = reduced.copy(itemSkuQuery = action.itemSkuQuery)
                    // If nothing in the new state's selectedStockItems is selected, the size code
                    // falls back to the first item's size code, or an empty string when there is
                    // no item or size.
                    reduced = if (newState.selectedStockItems.any { it.isSelected }) {
                        newState
                    } else {
                        newState.copy(itemSkuQuery = newState.itemSkuQuery.copy(sizeCode = newState.selectedStockItems.firstOrNull()?.size?.sizeCode ?: ""))
                    }
                }
                state = reduced
            }
        }.addTo(disposables)
        dispatcher.on(StoreStockAction.LoadingItemSkuStart::class) { action ->
            synchronized(this) {
                var reduced = state
                if (action.viewId == this.extraTag) {
                    reduced = reduced.copy(isLoadingItemSku = true)
                }
                state = reduced
            }
        }.addTo(disposables)
        dispatcher.on(StoreStockAction.LoadingStoreStockStart::class) { action ->
            synchronized(this) {
                var reduced = state
                if (action.viewId == this.extraTag) {
                    reduced = reduced.copy(isLoadingStock = true)
                }
                state = reduced
            }
        }.addTo(disposables)
        dispatcher.on(StoreStockAction.UpdateAreaQuery::class) { action ->
            synchronized(this) {
                var reduced = state
                if (action.viewId == this.extraTag) {
                    reduced = reduced.copy(areaQuery = action.areaQuery)
                }
                state = reduced
            }
        }.addTo(disposables)
        dispatcher.on(StoreStockAction.LoadCompleteItemSku::class) { action ->
            synchronized(this) {
                var reduced = state
                if (action.viewId == this.extraTag) {
                    val skus = action.skus
                    // The query takes the first SKU's color and the first size of the first SKU
                    // with that color; for SKUs [01: S, M] and [02: L] that gives color 01, size
                    // S. An empty skuList leaves the query unchanged.
                    reduced = reduced.copy(
                        itemSkuQuery = firstItemName(skus)?.let { colorCode ->
                            reduced.itemSkuQuery.copy(
                                colorCode = colorCode,
                                sizeCode = findItemName(skus, colorCode)
                            )
                        } ?: reduced.itemSkuQuery,
                        skuList = skus.skuList,
                        isLoadingItemSku = false,
                        skuError = null,
                    )
                }
                state = reduced
            }
        }.addTo(disposables)
        dispatcher.on(StoreStockAction.LoadCompleteStoreStock::class) { action ->
            synchronized(this) {
                var reduced = state
                if (action.viewId == this.extraTag) {
                    reduced = when {
                        // In that case isLoadingStock and any earlier error stay as they were, so
                        // the loading flag stays raised until a result for the current areaQuery
                        // or a failure arrives.
                        reduced.areaQuery != action.areaQuery -> reduced // ignore: results of a request for another area query are not applied
                        else -> reduced.copy(stocks = action.stocks, isLoadingStock = false, stockError = null)
                    }
                }
                state = reduced
            }
        }.addTo(disposables)
        dispatcher.on(StoreStockAction.LoadingItemSkuFailed::class) { action ->
            synchronized(this) {
                var reduced = state
                if (action.viewId == this.extraTag) {
                    // A failed SKU load empties skuList and keeps the error for the view; a later
                    // LoadCompleteItemSku clears it.
                    reduced = reduced.copy(skuList = emptyList(), isLoadingItemSku = false, skuError = action.throwable)
                }
                state = reduced
            }
        }.addTo(disposables)
        dispatcher.on(StoreStockAction.LoadingStoreStockFailed::class) { action ->
            synchronized(this) {
                var reduced = state
                if (action.viewId == this.extraTag) {
                    // Unlike LoadCompleteStoreStock, a failure is applied whatever areaQuery it
                    // came from, and stocks becomes null rather than empty.
                    reduced = reduced.copy(stocks = null, isLoadingStock = false, stockError = action.throwable)
                }
                state = reduced
            }
        }.addTo(disposables)
        dispatcher.on(StoreStockAction.HideSnackBar::class) { action ->
            synchronized(this) {
                var reduced = state
                if (action.viewId == this.extraTag) {
                    reduced = reduced.copy(snackBarStatus = null)
                }
                state = reduced
            }
        }.addTo(disposables)
    }

    // Returns the color code of the first SKU, or null when skuList is empty.
    private fun firstItemName(skus: ItemsCatalogSkusResponse): String? {
        return skus.skuList.firstOrNull()?.colorCode
    }

    // Returns the first size code of the first SKU whose color matches colorCode, or null when no
    // SKU matches or it has no sizes.
    private fun findItemName(skus: ItemsCatalogSkusResponse, colorCode: String): String? {
        return skus.skuList.firstOrNull { it.colorCode == colorCode }?.size?.firstOrNull()?.sizeCode
    }
}
