/*
 * Keeps the styling-search filter state, changed only by FilterActions whose filterId equals the
 * store's key. Selecting a styling rebuilds all six conditions and the sort type, adding a
 * condition swaps in the one of the same type, and clearing restores the initial state. Each
 * handler reads state, copies it and calls updateState inside a lock on the store, so the three
 * handlers never interleave; their subscriptions are collected in disposables.
 */
package jp.ralvebex.android.dailystyling.ui.search.styling.filter

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.gateways.enums.ListSortType
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingQuery
import app.master2.Master
import app.master2.MasterRepository
import io.reactivex.rxkotlin.addTo

/**
 * スタイリング検索の条件フィルターStore
 */
class StyleStylingFilterStore(
    masterRepository: MasterRepository,
    dispatcher: Dispatcher,
    extraTag: Int
) : AbstractStore<StyleStylingFilterState>(
    dispatcher = dispatcher,
    initialState = StyleStylingFilterState.initial(),
    extraTag = extraTag
) {

    // 先頭のラベルコードに一致するブランドのコードを返す
    private fun StyleStylingQuery.findItemName(master: Master): String? =
        master.brands.firstOrNull { it.labelCode == labelCodes.firstOrNull() }?.code

    init {
        // スタイリング指定でフィルター条件を更新
        dispatcher
            .on(FilterAction.SelectStylingAction::class) {
                synchronized(this) {
                    val newState = if (it.filterId == key) {
                        val styleStyling = (it as FilterAction.SelectStylingAction).styling
                        // Six conditions in a fixed order; with a null styling every value is null
                        // and sort falls back to NEWER. Age keeps only the first age code, and
                        // brand is looked up in the master from the first label code, null when
                        // nothing matches.
                        state.copy(
                            filterConditions = listOf(
                                FilterCondition.GenreCondition(styleStyling?.genreCode),
                                FilterCondition.BrandCondition(styleStyling?.findItemName(masterRepository.master)),
                                FilterCondition.HeightCondition(styleStyling?.heightCode),
                                FilterCondition.AgeCondition(styleStyling?.ageCodes?.firstOrNull()),
                                FilterCondition.BodyShapeCondition(styleStyling?.bodyShapeCode),
                                FilterCondition.StylingCategoryCondition(styleStyling?.stylingCategoryId)
                            ),
                            sortType = styleStyling?.sortType ?: ListSortType.NEWER
                        )
                    } else state

                    // Runs even for another filter's action, then with the unchanged state.
                    updateState(newState)
                }
            }
            .addTo(disposables)

        // タイプ指定でフィルター条件を更新
        dispatcher
            .on(FilterAction.AddConditionAction::class) {
                synchronized(this) {
                    val newState = if (it.filterId == key) {
                        val action = it as FilterAction.AddConditionAction
                        // The map keeps list length and order: adding GenreCondition(g) to
                        // [Genre(null), Brand(b)] gives [Genre(g), Brand(b)]; a type absent from
                        // the list is not appended.
                        state.copy(
                            filterConditions = state.filterConditions.map { condition ->
                                if (condition.type == action.filterCondition.type) action.filterCondition else condition
                            }
                        )
                    } else state
                    updateState(newState)
                }
            }
            .addTo(disposables)

        // フィルター状態をリセット
        dispatcher
            .on(FilterAction.ClearFiltersAction::class) {
                synchronized(this) {
                    val newState = if (it.filterId == key) {
                        StyleStylingFilterState.initial()
                    } else state
                    updateState(newState)
                }
            }
            .addTo(disposables)
    }
}
