package jp.ralvebex.android.dailystyling.ui.filter.fulx

import app.filter3.FilteringItem
import flux.Action

/**
 * Flux Action
 */
sealed class SelectionAction : Action {

    /**
     * フィルタ内選択Action
     * @param label 対象項目のラベル
     * @param selection 選択値
     */
    data class Select(
        override val viewId: Int,
        val label: String,
        val selection: FilteringItem.Selection?
    ) : SelectionAction()

    /**
     * フィルタ内選択Action (複数選択用)
     * @param label 対象項目のラベル
     * @param selections 選択値リスト
     */
    data class SelectItems(
        override val viewId: Int,
        val label: String,
        val selections: List<FilteringItem.Selection>
    ) : SelectionAction()
}
