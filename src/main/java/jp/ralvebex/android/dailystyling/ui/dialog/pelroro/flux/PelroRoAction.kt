package jp.ralvebex.android.dailystyling.ui.dialog.pelroro.flux

import flux.Action
import app.model.ItemsPricesResponse
import app.wear.PelroRo

sealed class PelroRoAction : Action {
    data class SetParameter(
        val brandCode: String?,
        val pelroRoDpos: List<PelroRo>
    ) : PelroRoAction()

    /**
     * A null response still runs the label pass, leaving every price null.
     */
    data class LoadPriceComplete(
        val response: ItemsPricesResponse?
    ) : PelroRoAction()
}
