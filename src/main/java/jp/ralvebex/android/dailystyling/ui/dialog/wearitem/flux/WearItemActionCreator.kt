/*
 * Turns dialog calls into dispatched actions: setParameter dispatches the given brand code and
 * items at once, while loadPrices fetches prices for the items' codes and dispatches the response.
 */
package jp.ralvebex.android.dailystyling.ui.dialog.wearitem.flux

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import app.ext.Logger
import app.master2.MasterRepository
import app.wear.WearItem

class WearItemActionCreator(
    private val dispatcher: Dispatcher,
    private val masterRepository: MasterRepository,
    private val dotStService: DailyStylingApi
) {

    private val logger = Logger("WearItemActionCreator")

    fun setParameter(brandCode: String?, wearItemDpos: List<WearItem>) {
        dispatcher.dispatch(WearItemAction.SetParameter(brandCode, wearItemDpos))
    }

    suspend fun loadPrices(dpos: List<WearItem>) {
        // 値段の取得
        runCatching {
            val responce = dotStService.getItemPrices(dpos.map { it.code })
            dispatcher.dispatch(WearItemAction.LoadPriceComplete(responce))
        }.onFailure {
            logger.e("error", it)
        }
    }
}
