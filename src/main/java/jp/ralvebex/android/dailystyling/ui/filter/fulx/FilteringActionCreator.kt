/*
 * Wraps a Dispatcher for one view and turns clear and initialize calls into FilteringAction
 * objects stamped with that viewId, so only the FilteringStore built with the same viewId changes
 * its state.
 */
package jp.ralvebex.android.dailystyling.ui.filter.fulx

import app.filter3.FilteringItem
import flux.Dispatcher

/**
 *
 * FilteringStoreにバインドするActionを生成する
 */
class FilteringActionCreator(private val viewId: Int, private val dispatcher: Dispatcher) {

    /**
     * すべてのアイテムをクリアする
     */
    fun clear() {
        dispatcher.dispatch(FilteringAction.Clear(viewId))
    }

    /**
     * リスト登録を行う
     * @param filteringItemList リスト
     */
    fun initialize(filteringItemList: List<FilteringItem>) {
        // The list is dispatched as given; the store runs it through computeItems before keeping
        // it.
        dispatcher.dispatch(
            FilteringAction.InitialState(
                viewId,
                filteringItemList
            )
        )
    }
}
