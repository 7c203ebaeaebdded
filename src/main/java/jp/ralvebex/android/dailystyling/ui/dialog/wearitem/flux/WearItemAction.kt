/*
 * Actions for the wear item dialog: setting the brand code and item list, and delivering a price
 * response that may be null.
 */
package jp.ralvebex.android.dailystyling.ui.dialog.wearitem.flux

import flux.Action
import app.model.ItemsPricesResponse
import app.wear.WearItem

sealed class WearItemAction : Action {
    data class SetParameter(
        val brandCode: String?,
        val wearItemDpos: List<WearItem>
    ) : WearItemAction()

    data class LoadPriceComplete(
        val response: ItemsPricesResponse?
    ) : WearItemAction()
}
