/*
 * Turns selection calls for one view into SelectionAction objects carrying that viewId; the
 * FilteringStore applies each one to the items whose label matches.
 */
package jp.ralvebex.android.dailystyling.ui.filter.fulx

import app.filter3.FilteringItem
import flux.Dispatcher

/**
 * FilteringStoreにバインドするActionを生成する
 */
class SelectionActionCreator(private val viewId: Int, private val dispatcher: Dispatcher) {

    /**
     * Passing null for selection makes the store set the matching item's selectionCode to null.
     */
    fun select(label: String, selection: FilteringItem.Selection?) {
        dispatcher.dispatch(
            SelectionAction.Select(
                viewId,
                label,
                selection
            )
        )
    }

    fun selectItems(label: String, selections: List<FilteringItem.Selection>) {
        dispatcher.dispatch(
            SelectionAction.SelectItems(
                viewId,
                label,
                selections
            )
        )
    }
}
