/*
 * Actions the quick-pick flow sends through the dispatcher, covering the SKU load, the add-to-cart
 * post and the stored pick parameter.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.flux

import flux.Action
import app.model.AddCartResponse
import app.model.ItemSkusResponse
import params.QuickPickParam

sealed class QuickPickAction : Action {

    object LoadStartAction : QuickPickAction()

    data class LoadSuccessAction(
        val itemSkusResponse: ItemSkusResponse
    ) : QuickPickAction()

    /**
     * Sent only at the end of the cart post; the SKU load ends with its success or failure action
     * instead.
     */
    object LoadCompleteAction : QuickPickAction()

    data class LoadFailureAction(val throwable: Throwable) : QuickPickAction()

    data class AddCardLoadSuccessAction(
        val addCartResponse: AddCartResponse
    ) : QuickPickAction()

    data class AddCardFailureAction(val error: Throwable) : QuickPickAction()

    data class SetQuickPickParam(val quickPickParam: QuickPickParam) : QuickPickAction()
}
