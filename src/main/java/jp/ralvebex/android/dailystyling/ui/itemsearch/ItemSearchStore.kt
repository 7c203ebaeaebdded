/*
 * Keeps an ItemSearch state for one view id and updates it from dispatched actions. Each handler
 * registered in init locks on the store and checks that the action's viewId matches this store's.
 * It then builds a new state with copy and passes it to updateState, and every subscription is
 * added to disposables. A load runs LoadStart and then LoadComplete or LoadError, while
 * LoadMoreStart followed by LoadComplete appends the next page. Query, sort and group changes only
 * set needsReload and do not load anything themselves.
 */
package jp.ralvebex.android.dailystyling.ui.itemsearch

import io.reactivex.rxkotlin.addTo
import flux.Dispatcher
import app.itemlist.action.DefaultIntSupplier
import app.itemlist.action.IntSupplierBase
import app.itemlist.action.ItemWithAttributionToken
import app.itemlist.action.LoadComplete
import app.itemlist.action.LoadError
import app.itemlist.action.LoadMoreStart
import app.itemlist.action.LoadStart
import app.itemlist.action.UpdateGroupNm
import app.itemlist.action.UpdateItemSearchQuery
import app.itemlist.action.UpdateOrderBy
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption
import app.model.ItemGroup.ColorModeOption
import app.itemsearch.ItemSearchQuery

class ItemSearchStore(
    dispatcher: Dispatcher,
    initialState: ItemSearch,
    viewId: Int
) : AbstractStore<ItemSearch>(dispatcher, initialState, viewId) {

    interface Factory {
        /**
         * Takes viewId first and initialState second, the reverse of the constructor's parameter
         * order.
         */
        fun create(viewId: Int, initialState: ItemSearch): ItemSearchStore
    }

    /**
     * Every handler locks on the store itself, so two of these handlers never interleave one's
     * read of state with another's write through updateState.
     */
    init {

        //クエリ設定
        dispatcher.register(UpdateItemSearchQuery::class) { action ->
            synchronized(this) {
                // Shadows the store's state with a local snapshot, and when the viewId differs
                // that snapshot goes to updateState unchanged.
                var state = state
                if (action.viewId == this.viewId) {
                    action as UpdateItemSearchQuery
                    state = state.copy(
                        needsReload = true,
                        itemSearchQuery = action.query
                    )
                }
                updateState(state)
            }
        }.addTo(disposables)

        //状態クリアー
        dispatcher.register(IntSupplierBase::class) { action ->
            synchronized(this) {
                var state = state
                if (action.viewId == this.viewId) {
                    action as IntSupplierBase
                    // Resets query, sort, group and page to their defaults but leaves items,
                    // count, loading and error as they were.
                    state = state.copy(
                        page = 1,
                        orderBy = SortOption.HAS_MOVE_RECOMMENDATION,
                        groupNm = ColorModeOption.COLOR,
                        needsReload = false,
                        itemSearchQuery = ItemSearchQuery.createDefault()
                    )
                }
                updateState(state)
            }
        }.addTo(disposables)

        //ローディング状態開始
        dispatcher.register(LoadStart::class) { action ->
            synchronized(this) {
                var state = state
                if (action.viewId == this.viewId) {
                    // The copy below empties items and sets page to 1, so the following
                    // LoadComplete starts a fresh list instead of appending.
                    action as LoadStart
                    //ローディング開始状態
                    state = state.copy(
                        page = 1,
                        loading = true,
                        items = listOf(),
                        error = null,
                        needsReload = false
                    )
                }
                updateState(state)
            }
        }.addTo(disposables)

        //ページング開始
        dispatcher.register(LoadMoreStart::class) { action ->
            synchronized(this) {
                var state = state
                if (action.viewId == this.viewId) {
                    action as LoadMoreStart
                    // Keeps items and page, so the next LoadComplete appends its results after
                    // those already shown.
                    state = state.copy(
                        loading = true,
                        error = null,
                        needsReload = false
                    )
                }
                updateState(state)
            }
        }.addTo(disposables)

        //ローディング完了
        dispatcher.register(LoadComplete::class) { action ->
            synchronized(this) {
                var state = state
                if (action.viewId == this.viewId) {
                    action as LoadComplete
                    // page holds the next page to fetch. After LoadStart sets it to 1, a
                    // LoadComplete with 20 results gives page 2 and 20 items. A LoadMoreStart and
                    // then a second LoadComplete with 20 results gives page 3 and 40 items. count
                    // is replaced by the action's value, not summed.
                    state = state.copy(
                        page = state.page + 1,
                        loading = false,
                        count = action.items.count,
                        items = state.items + action.items.results.map {
                            // Each result in this batch is paired with the same attributionToken
                            // taken from the action.
                            ItemWithAttributionToken(
                                it,
                                action.attributionToken
                            )
                        },
                        relatedKeywords = action.items.relatedKeywords,
                        fuzzyKeyword = action.items.fuzzyKeywords,
                        itemSearchQuery = action.query,
                        additionalFilters = action.items.additionalFilters
                    )
                }
                updateState(state)
            }
        }.addTo(disposables)

        //ローディング失敗
        dispatcher.register(LoadError::class) { action ->
            synchronized(this) {
                var state = state
                if (action.viewId == this.viewId) {
                    action as LoadError
                    // Leaves items and page unchanged, so a failed page load keeps the results
                    // already shown.
                    state = state.copy(
                        loading = false,
                        error = action.error
                    )
                }
                updateState(state)
            }
        }.addTo(disposables)

        //並び順変更
        dispatcher.register(UpdateOrderBy::class) { action ->
            synchronized(this) {
                var state = state
                if (action.viewId == this.viewId) {
                    action as UpdateOrderBy
                    // Resets page to 1 but does not clear items; that happens in the LoadStart of
                    // the reload.
                    state = state.copy(
                        page = 1,
                        orderBy = action.orderBy,
                        needsReload = true
                    )
                }
                updateState(state)
            }
        }.addTo(disposables)

        //with Or Without変更
        dispatcher.register(UpdateGroupNm::class) { action ->
            synchronized(this) {
                var state = state
                if (action.viewId == this.viewId) {
                    action as UpdateGroupNm
                    // groupNm is converted by constant name, and valueOf throws
                    // IllegalArgumentException if ColorModeOption has no constant with that name.
                    state = state.copy(
                        page = 1,
                        groupNm = ColorModeOption.valueOf(action.groupNm.name),
                        needsReload = true
                    )
                }
                updateState(state)
            }
        }.addTo(disposables)

        //デフォルト値設定
        dispatcher.register(DefaultIntSupplier::class) { action ->
            synchronized(this) {
                // Unlike the other handlers, this one does not check viewId, so every store
                // registered on the dispatcher clears its error.
                action as DefaultIntSupplier
                updateState(state.copy(error = null))
            }
        }.addTo(disposables)

    }

}
