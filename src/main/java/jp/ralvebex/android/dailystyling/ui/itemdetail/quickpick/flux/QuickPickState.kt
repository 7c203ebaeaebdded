package jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.flux

import app.model.ItemSkusResponse
import params.QuickPickParam

/**
 * Param and SKU response stay null until their actions arrive. The situation starts as idle.
 */
data class QuickPickState(
    val quickPickParam: QuickPickParam? = null,
    val itemSkusResponse: ItemSkusResponse? = null,
    val situation: QuickPickSituation = QuickPickSituation.IdleSituation
) {
    /**
     * One situation at a time. Load and add-to-cart failures are separate cases.
     */
    sealed class QuickPickSituation {
        data class Standard(
            val redirectUrl: String? = null
        ) : QuickPickSituation()

        data class LoadError(val error: Throwable?) : QuickPickSituation()

        data class AddToCartError(val error: Throwable?) : QuickPickSituation()

        object LoadingSituation : QuickPickSituation()

        object IdleSituation : QuickPickSituation()
    }
}
