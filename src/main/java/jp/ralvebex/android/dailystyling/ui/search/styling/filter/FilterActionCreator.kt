/*
 * Wraps each FilterAction in a dispatch call, stamping every action with the filterId fixed at
 * construction so callers never pass it.
 */
package jp.ralvebex.android.dailystyling.ui.search.styling.filter

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingQuery

/**
 * スタイリング検索の条件フィルター変更ActionCreator
 */
class FilterActionCreator(private val filterId: Int, private val dispatcher: Dispatcher) {
    fun clearFilters() {
        dispatcher.dispatch(FilterAction.ClearFiltersAction(filterId))
    }

    /**
     * A null styling is dispatched as is; the store then nulls every condition and falls back to
     * the NEWER sort.
     */
    fun selectStyling(styling: StyleStylingQuery?) {
        dispatcher.dispatch(FilterAction.SelectStylingAction(filterId, styling))
    }

    fun addCondition(condition: FilterCondition) {
        dispatcher.dispatch(FilterAction.AddConditionAction(filterId, condition))
    }
}
