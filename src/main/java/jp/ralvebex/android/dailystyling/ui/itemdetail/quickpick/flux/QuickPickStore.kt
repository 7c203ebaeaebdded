/*
 * Keeps the quick-pick state and replaces it whenever a dispatched quick-pick action arrives. Each
 * handler copies the current state, changes the situation or the stored data, and passes the
 * result to updateState. The handlers run inside synchronized(this), so one handler's
 * read-copy-update cannot interleave with another's. The SKU check on load success reads
 * quickPickParam, so SetQuickPickParam has to be dispatched first.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.flux

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.flux.QuickPickAction.AddCardFailureAction
import jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.flux.QuickPickAction.AddCardLoadSuccessAction
import jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.flux.QuickPickAction.LoadCompleteAction
import jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.flux.QuickPickAction.LoadFailureAction
import jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.flux.QuickPickAction.LoadStartAction
import jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.flux.QuickPickAction.LoadSuccessAction
import jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.flux.QuickPickAction.SetQuickPickParam
import jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.flux.QuickPickState.Situation.AddToCartErrorSituation
import jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.flux.QuickPickState.Situation.IdleSituation
import jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.flux.QuickPickState.Situation.LoadErrorSituation
import jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.flux.QuickPickState.Situation.LoadingSituation
import jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.flux.QuickPickState.Situation.StandardSituation
import io.reactivex.rxkotlin.addTo

class QuickPickStore(
    dispatcher: Dispatcher
) : AbstractStore<QuickPickState>(dispatcher, QuickPickState()) {

    /**
     * Each registration is added to disposables, so every handler's lifetime is tied to the
     * store's.
     */
    init {

        // Example: the parameter holds color "01" and size "M". A response with a SKU coded 01/M
        // is kept and the state turns standard. A response with only 01/S leaves the old SKUs in
        // place and switches to LoadingSituation.
        dispatcher.register(LoadSuccessAction::class) {
            synchronized(this) {
                // Without a SKU for the selected color and size, the loaded SKUs are not kept
                val newState = if (it.itemSkusResponse.skus.find { sku ->
                        sku.colorCode == state.quickPickParam?.colorCode && sku.sizeCode == state.quickPickParam?.sizeCode
                    } == null) {
                    // If quickPickParam is null, both codes are compared with null, so a match
                    // would need a SKU whose codes are null.
                    state.copy(
                        situation = LoadingSituation
                    )
                } else {
                    state.copy(
                        itemSkusResponse = it.itemSkusResponse,
                        situation = StandardSituation()
                    )
                }

                updateState(newState)
            }
        }.addTo(disposables)

        // Only the parameter changes; the situation and any loaded SKUs stay as they are.
        dispatcher.register(SetQuickPickParam::class) {
            synchronized(this) {
                val newState = state.copy(
                    quickPickParam = it.quickPickParam
                )

                updateState(newState)
            }
        }.addTo(disposables)

        // The redirect URL stored here is what the view model exposes as selectedVariant.
        dispatcher.register(AddCardLoadSuccessAction::class) {
            synchronized(this) {
                val newState = state.copy(
                    situation = StandardSituation(it.addCartResponse.redirectUrl)
                )

                updateState(newState)
            }
        }.addTo(disposables)

        // Replaces any redirect URL held by an earlier StandardSituation.
        dispatcher.register(AddCardFailureAction::class) {
            synchronized(this) {
                val newState = state.copy(
                    situation = AddToCartErrorSituation(it.error)
                )

                updateState(newState)
            }
        }.addTo(disposables)

        // Resets to a StandardSituation without a redirect URL, even if the SKU check had set
        // LoadingSituation.
        dispatcher.register(LoadCompleteAction::class) {
            synchronized(this) {
                val newState = state.copy(
                    situation = StandardSituation()
                )

                updateState(newState)
            }
        }.addTo(disposables)

        // IdleSituation is what the view model reports as loading.
        dispatcher.register(LoadStartAction::class) {
            synchronized(this) {
                val newState = state.copy(
                    situation = IdleSituation
                )

                updateState(newState)
            }
        }.addTo(disposables)

        // Previously loaded SKUs and the parameter are kept; only the situation records the
        // throwable.
        dispatcher.register(LoadFailureAction::class) {
            synchronized(this) {
                val newState = state.copy(
                    situation = LoadErrorSituation(it.throwable)
                )

                updateState(newState)
            }
        }.addTo(disposables)


    }

}
