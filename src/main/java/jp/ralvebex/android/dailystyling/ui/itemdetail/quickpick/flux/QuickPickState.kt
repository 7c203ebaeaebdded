/*
 * Holds the quick-pick state: the chosen pick parameter, the loaded SKU response and a Situation
 * marking idle, loading, standard, load error or add-to-cart error. The defaults give an empty
 * idle state.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.flux

import app.model.ItemSkusResponse
import params.QuickPickParam

data class QuickPickState(
    val quickPickParam: QuickPickParam? = null,
    val itemSkusResponse: ItemSkusResponse? = null,
    val situation: Situation = Situation.IdleSituation
) {
    sealed class Situation {
        data class StandardSituation(
            val redirectUrl: String? = null
        ) : Situation()

        data class LoadErrorSituation(val error: Throwable?) : Situation()

        data class AddToCartErrorSituation(val error: Throwable?) : Situation()

        object LoadingSituation : Situation()

        object IdleSituation : Situation()
    }
}
