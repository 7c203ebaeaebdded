/*
 * Fetches the catalog SKUs for a box item and reports progress as SkuLoadAction events on the
 * shared Dispatcher. Every event is tagged with the viewId given at construction. loadStock
 * dispatches a start event, then either a failure or a completion event. selectBoxSku dispatches a
 * selection without any request.
 */
package jp.ralvebex.android.dailystyling.ui.tryon

import app.styling.BoxSkuDpo
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi

class TryOnStockFetcher(
    private val dotStService: DailyStylingApi,
    private val dispatcher: Dispatcher,
    private val viewId: Int
) {
    suspend fun loadStock(boxSkuDpo: BoxSkuDpo) {
        // Any error here, including one from dispatching the start event, is reported as
        // LoadFailedAction and ends the load.
        val response = try {
            dispatcher.dispatch(SkuLoadAction.LoadStartAction(viewId))
            dotStService.getItemsItemCodeCatalogSkus(boxSkuDpo.itemCode, false)
        } catch (e: Throwable) {
            dispatcher.dispatch(SkuLoadAction.LoadFailedAction(viewId, e))
            return
        }
        // The first SKU and its first size become the default selection. For example, if the first
        // SKU has sizes [S, M], the result takes S with that SKU's color and image.
        val newBoxSkuDpo = try {
            val skuDpo = response.skuList.first()
            boxSkuDpo.copy(
                imageUrl = skuDpo.colorImageUrl,
                sizeCode = skuDpo.size.first().sizeCode,
                sizeName = skuDpo.size.first().sizeName,
                colorCode = skuDpo.colorCode,
                colorName = skuDpo.colorName
            )
        } catch (e: NoSuchElementException) {
            // An empty skuList, or a first SKU with no sizes, fails the load instead of completing
            // it.
            dispatcher.dispatch(SkuLoadAction.LoadFailedAction(viewId, e))
            return
        }
        dispatcher.dispatch(SkuLoadAction.LoadCompleteAction(viewId, newBoxSkuDpo, response))
    }

    /**
     * Dispatches the given selection as-is, with no network call.
     */
    fun selectBoxSku(boxSkuDpo: BoxSkuDpo) {
        dispatcher.dispatch(SkuLoadAction.UpdateBoxSkuAction(viewId, boxSkuDpo))
    }
}
