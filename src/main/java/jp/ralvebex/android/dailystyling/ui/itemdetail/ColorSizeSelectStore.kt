/*
 * Keeps the color and size selection state for an item's detail screen and updates it in response
 * to actions from the dispatcher. Each registered handler reads the current `ColorSizeSelect`,
 * builds a changed copy and writes it back inside a `synchronized` block, so updates from
 * different actions do not overwrite each other. Several action types move SKUs into and out of
 * `disabledSkuSet`, and `ItemSkuAction` also moves them into `addedSkuSet`. All subscriptions go
 * into `disposables`, so they stay active as long as the store's disposables are kept.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail

import io.reactivex.rxkotlin.addTo
import flux.Dispatcher
import app.itemcolor.ColorsAction
import app.itemcolor.ItemColor
import app.itemcolor.ItemSkuAction
import app.itemcolor.ItemStateAction
import app.itemcolor.LoadError
import app.itemcolor.LoadItemName
import app.itemcolor.LoadSku
import app.itemcolor.LoadSkuId
import app.itemcolor.QuickPickItemAvailabilityAction
import app.itemcolor.SkuLookupAction
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

/**
 * State starts from `ColorSizeSelect.initial()`; the handlers below are the only places in this
 * class that change it.
 */
class ColorSizeSelectStore(dispatcher: Dispatcher) : AbstractStore<ColorSizeSelect>(dispatcher, ColorSizeSelect.initial()) {

    init {

        // Replaces the whole state with the one carried by the action
        dispatcher.register(ItemStateAction::class) {
            synchronized(this) {
                state = (it as ItemStateAction).state
            }
        }.addTo(disposables)

        dispatcher.register(LoadItemName::class) {
            synchronized(this) {
                val current = state
                val action = it as LoadItemName
                // Only the status and name change: colors and any earlier error stay until a
                // `ColorsAction` or `LoadError` replaces them.
                state = current.copy(state = ColorSizeSelect.State.LOADING, itemName = action.itemName)
            }
        }.addTo(disposables)

        dispatcher.register(ColorsAction::class) {
            synchronized(this) {
                val current = state
                val action = it as ColorsAction
                // `filterIsInstance` keeps only `ItemColor` elements and drops anything else,
                // including nulls; a successful color load also clears the error.
                state = current.copy(state = ColorSizeSelect.State.NONE, colors = action.colors.filterIsInstance<ItemColor>(), error = null)
            }
        }.addTo(disposables)

        dispatcher.register(SkuLookupAction::class) {
            synchronized(this) {
                val current = state
                val action = it as SkuLookupAction
                // Adding to a set ignores duplicates, so a SKU that is already disabled stays
                // listed only once; it stays disabled until `ItemSkuAction`, `LoadSku` or a result
                // carrying that SKU removes it.
                state = current.copy(disabledSkuSet = current.disabledSkuSet + action.sku)
            }
        }.addTo(disposables)

        dispatcher.register(ItemSkuAction::class) {
            synchronized(this) {
                val current = state
                val action = it as ItemSkuAction
                // Example: with disabled {A, B} and added {} and an action for A, the result is
                // disabled {B} and added {A}.
                val oldSet = current.disabledSkuSet - action.sku
                state = current.copy(addedSkuSet = current.addedSkuSet + action.sku, disabledSkuSet = oldSet)
            }
        }.addTo(disposables)

        dispatcher.register(LoadSkuId::class) {
            synchronized(this) {
                val current = state
                val action = it as LoadSkuId
                state = current.copy(disabledSkuSet = current.disabledSkuSet + action.sku)
            }
        }.addTo(disposables)

        dispatcher.register(LoadSku::class) {
            synchronized(this) {
                val current = state
                val action = it as LoadSku
                // Removing a SKU that is not in the set leaves the set unchanged.
                state = current.copy(disabledSkuSet = current.disabledSkuSet - action.sku)
            }
        }.addTo(disposables)

        dispatcher.register(LoadError::class) {
            synchronized(this) {
                val current = state
                val action = it as LoadError
                // Colors and item name are kept, so the screen can still show earlier data next to
                // the error.
                state = current.copy(state = ColorSizeSelect.State.COMMON_ERROR, error = action.error)
            }
        }.addTo(disposables)

        dispatcher.register(ColorSizeSelectResult::class) {
            synchronized(this) {
                val current = state
                val action = it as ColorSizeSelectResult
                // A null SKU leaves the disabled set as it is; for example, with disabled {A, B}
                // and a result for B, it becomes {A}.
                val selectedSet = action.sku?.let { sku -> current.disabledSkuSet - sku } ?: current.disabledSkuSet
                state = current.copy(state = action.state, snackBarError = action.error, infoMessage = action.message, disabledSkuSet = selectedSet)
            }
        }.addTo(disposables)

        dispatcher.register(QuickPickItemAvailabilityAction::class) {
            synchronized(this) {
                val current = state
                val action = it as QuickPickItemAvailabilityAction
                // Changes only the quick pick flag and leaves the loading state and errors
                // unchanged.
                state = current.copy(isAvailableQuickPick = action.quickPickItemAvailabilityResponse.availableQuickPick)
            }
        }.addTo(disposables)

    }

}
