/*
 * Holds the filter screen's item list for one viewId and rebuilds it when one of four actions is
 * dispatched: InitialState loads the items, Clear resets clearable selections, and Select and
 * SelectItems set one labelled item's single or multiple selection codes. Each handler locks the
 * store, derives a new state from the current one with copy and passes it to updateState. All
 * handlers except Clear send the new list through computeItems so each item's processor can
 * recompute it. Each subscription is added to disposables.
 */
package jp.ralvebex.android.dailystyling.ui.filter.fulx

import app.filter3.FilteringItem
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

/**
 *
 * FilteringStoreのStore実装
 */
class FilteringStore(
    dispatcher: Dispatcher,
    viewId: Int
) : AbstractStore<FilteringState>(dispatcher, FilteringState.initialState(), viewId) {

    init {
        dispatcher.register(FilteringAction.InitialState::class) { action ->
            synchronized(this) {
                var state = this.state
                if (action.viewId == viewId) {
                    action as FilteringAction.InitialState
                    state = state.copy(computeItems(action.filteringItemList))
                }
                // This runs even when the viewId differs, in which case the state passed on is
                // unchanged.
                updateState(state)
            }
        }.addTo(disposables)

        dispatcher.register(FilteringAction.Clear::class) { action ->
            synchronized(this) {
                var state = this.state
                if (action.viewId == viewId) {
                    action as FilteringAction.Clear
                    // Items whose canClear is false keep their selections, and this list is not
                    // passed through computeItems.
                    state = state.copy(state.filteringItemList.map {
                        if (it.canClear) {
                            it.copy(
                                selectionCode = null,
                                selectionCodes = emptyList()
                            )
                        } else {
                            it
                        }
                    })
                }
                updateState(state)
            }
        }.addTo(disposables)

        dispatcher.register(SelectionAction.Select::class) { action ->
            synchronized(this) {
                var state = this.state
                if (action.viewId == viewId) {
                    action as SelectionAction.Select
                    state = state.copy(computeItems(state.filteringItemList.map {
                        // Every item with a matching label is changed, and a null selection sets
                        // that item's selectionCode to null.
                        if (it.label == action.label) {
                            it.copy(
                                selectionCode = action.selection?.code
                            )
                        } else {
                            it
                        }
                    }))
                }
                updateState(state)
            }
        }.addTo(disposables)

        dispatcher.register(SelectionAction.SelectItems::class) { action ->
            synchronized(this) {
                var state = this.state
                if (action.viewId == viewId) {
                    action as SelectionAction.SelectItems
                    state = state.copy(computeItems(state.filteringItemList.map {
                        if (it.label == action.label) {
                            it.copy(
                                selectionCodes = action.selections.map { it.code }
                            )
                        } else {
                            it
                        }
                    }))
                }
                updateState(state)
            }
        }.addTo(disposables)
    }

    private fun computeItems(item: List<FilteringItem>): List<FilteringItem> {
        return item.map {
            // Each item's processor gets filterByParentLabel over the list passed in, not the
            // items already updated in this pass, so updates earlier in the list are not seen by
            // later items.
            it.processor.update.invoke(it.filterByParentLabel(item), it)
        }
    }
}
