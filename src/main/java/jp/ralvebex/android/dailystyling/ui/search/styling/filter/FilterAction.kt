/*
 * Defines the three flux actions that change a styling-search filter; each carries a filterId so a
 * store reacts only to actions meant for its own key.
 */
package jp.ralvebex.android.dailystyling.ui.search.styling.filter

import flux.Action
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingQuery

/**
 * スタイリング検索の条件フィルター変更Actions
 */
internal sealed class FilterAction : Action {
    class SelectStylingAction(
        override val filterId: Int,
        val styling: StyleStylingQuery?
    ) : FilterAction()

    class AddConditionAction(
        override val filterId: Int,
        val filterCondition: FilterCondition
    ) : FilterAction()

    class ClearFiltersAction(
        override val filterId: Int
    ) : FilterAction()
}
