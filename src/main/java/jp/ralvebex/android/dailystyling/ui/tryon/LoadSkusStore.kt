/*
 * Holds the try-on state for a single view, identified by extraTag, and updates it from SKU
 * loading actions on the dispatcher. The starting state is built from the given item and box SKU.
 * Each handler re-emits the current state unchanged when the action's viewId differs from the tag.
 * Each handler also locks the store, so reading state and calling updateState happen as one step.
 * Every subscription is added to the base store's disposables.
 */
package jp.ralvebex.android.dailystyling.ui.tryon

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo
import app.styling.BoxItemDpo
import app.styling.BoxSkuDpo

class LoadSkusStore(dispatcher: Dispatcher, extraTag: Int, boxSkuDpo: BoxSkuDpo, itemDpo: BoxItemDpo) :
    AbstractStore<TryOnState>(dispatcher, TryOnState.create(itemDpo, boxSkuDpo), extraTag) {

    init {
        dispatcher.on(SkuLoadAction.UpdateBoxSkuAction::class) {
            synchronized(this) {
                updateState(
                    if (it.viewId == extraTag) {
                        val action = it as SkuLoadAction.UpdateBoxSkuAction
                        // The item and SKU list come from the current state; only the box SKU is
                        // replaced.
                        val updated = TryOnState.UpdateQuery(state.itemDpo, action.boxSkuDpo, state.skuList)
                        val sku = updated.skuList.find { sku -> sku.colorCode == updated.boxSkuDpo.colorCode }
                        // If no SKU matches the chosen color, orEmpty treats it as having no
                        // sizes. Example: a color listing sizes S and L, asked for M, falls back
                        // to S.
                        if (sku?.size.orEmpty().any { size -> size.sizeCode == updated.boxSkuDpo.sizeCode }) {
                            updated
                        } else {
                            // Fall back to the first size of the selected color when the current size is unavailable
                            updated.copy(
                                boxSkuDpo = updated.boxSkuDpo.copy(
                                    sizeCode = sku?.size?.firstOrNull()?.sizeCode.orEmpty()
                                )
                            )
                        }
                    } else {
                        state
                    }
                )
            }
        }.addTo(disposables)

        dispatcher.on(SkuLoadAction.LoadStartAction::class) {
            synchronized(this) {
                updateState(
                    if (it.viewId == extraTag) {
                        // Load start switches to Content but keeps the previous list, item and box
                        // SKU.
                        TryOnState.Content(state.skuList, state.itemDpo, state.boxSkuDpo)
                    } else {
                        state
                    }
                )
            }
        }.addTo(disposables)
        dispatcher.on(SkuLoadAction.LoadFailedAction::class) {
            synchronized(this) {
                updateState(
                    if (it.viewId == extraTag) {
                        val action = it as SkuLoadAction.LoadFailedAction
                        // On failure the previous data is kept next to the throwable.
                        TryOnState.Error(state.skuList, state.itemDpo, state.boxSkuDpo, action.throwable)
                    } else {
                        state
                    }
                )
            }
        }.addTo(disposables)
        dispatcher.on(SkuLoadAction.LoadCompleteAction::class) {
            synchronized(this) {
                updateState(
                    if (it.viewId == extraTag) {
                        val action = it as SkuLoadAction.LoadCompleteAction
                        // Completion takes the box SKU and SKU list from the action and keeps only
                        // the item from the current state.
                        TryOnState.Standard(state.itemDpo, action.boxSkuDpo, action.skus.skuList)
                    } else {
                        state
                    }
                )
            }
        }.addTo(disposables)
    }
}
