/*
 * Immutable snapshot of the filter screen's items; the store makes a new one with copy for each
 * action it handles.
 */
package jp.ralvebex.android.dailystyling.ui.filter.fulx

import app.filter3.FilteringItem

/**
 * フィルタ画面の状態保持クラス
 * @param filteringItemList フィルタ画面の項目リスト
 */
data class FilteringState(
    val filteringItemList: List<FilteringItem>
) {
    companion object {
        /**
         * Starts with no items until an InitialState action arrives.
         */
        fun initialState(): FilteringState {
            return FilteringState(emptyList())
        }
    }
}
