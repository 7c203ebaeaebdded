/*
 * Fetches the favorite try-on stores for one SKU's item, color and size codes and reports the
 * lookup to the Dispatcher as LoadEvents tagged with requestId.
 */
package jp.ralvebex.android.dailystyling.ui.tryon

import app.styling.BoxSkuDpo
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.ui.storestock.SelectedLocation

class StoreStockLoader(
    private val dotStService: DailyStylingApi,
    private val dispatcher: Dispatcher,
    private val requestId: Int,
) {
    /**
     * 在庫検索する
     */
    suspend fun loadStock(boxSkuDpo: BoxSkuDpo, selectedLocation: SelectedLocation? = null) {
        // LoadStart goes out before the request, followed by LoadComplete or LoadFailed once the
        // request ends.
        dispatcher.dispatch(LoadEvent.LoadStart(requestId))
        runCatching {
            dotStService.getFavoriteTryOnStores(boxSkuDpo.itemCode, boxSkuDpo.colorCode, boxSkuDpo.sizeCode)
        }
            .onSuccess {
                // selectedLocation is forwarded unchanged, and stays null when the caller gave
                // none.
                dispatcher.dispatch(LoadEvent.LoadComplete(requestId, selectedLocation, it))
            }
            .onFailure {
                dispatcher.dispatch(LoadEvent.LoadFailed(requestId, it))
            }
    }
}
