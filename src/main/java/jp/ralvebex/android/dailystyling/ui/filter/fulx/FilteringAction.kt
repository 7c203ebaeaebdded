package jp.ralvebex.android.dailystyling.ui.filter.fulx

import app.filter3.FilteringItem
import flux.Action

/**
 * Flux Action
 */
sealed class FilteringAction : Action {

    /**
     * すべてのフィルターをクリアする
     */
    data class Clear(
        override val viewId: Int
    ) : FilteringAction()

    /**
     * 項目を登録するAction
     */
    data class InitialState(
        override val viewId: Int,
        val filteringItemList: List<FilteringItem>
    ) : FilteringAction()
}
