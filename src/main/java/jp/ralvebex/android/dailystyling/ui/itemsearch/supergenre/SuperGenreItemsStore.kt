/*
 * Holds the paged item-search state for one super-genre screen and updates it in response to
 * ItemsAction events from the flux dispatcher. Each handler takes the store's lock, changes state
 * only when the action's viewId equals extraTag, and otherwise writes the current state back
 * unchanged. Changes to the query, group or ordering drop the loaded results and return to page 1.
 * A load start marks the state as loading, and a load completion appends the new page to the
 * results. All subscriptions are collected in disposables.
 */
package jp.ralvebex.android.dailystyling.ui.itemsearch.supergenre

import androidx.lifecycle.SavedStateHandle
import flux.Dispatcher
import flux.register
import app.recycler.viewId
import rx.disposeBy
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class SuperGenreItemsStore(
    dispatcher: Dispatcher,
    savedStateHandle: SavedStateHandle
) : AbstractStore<SuperGenreSearchState>(
    dispatcher, SuperGenreSearchState.empty(), savedStateHandle.viewId) {

    init {
        dispatcher.register<ItemsAction.LoadingStart> {
            // The lock makes each read, derive and write of state a single step, so concurrent
            // actions cannot overwrite each other's changes.
            synchronized(this) {
                var current = state
                if (it.viewId == extraTag) {
                    // Results and query are kept, so rows already loaded stay visible while the
                    // next page loads.
                    current = SuperGenreSearchState.LoadingState(
                        itemsResponse = current.itemsResponse,
                        query = current.query
                    )
                }
                state = current
            }
        }.disposeBy(disposables)

        dispatcher.register<ItemsAction.UpdatePageNum> {
            synchronized(this) {
                var current = state
                if (it.viewId == extraTag) {
                    // Only the page number changes, and loaded results are kept. A null query
                    // stays null, so this has no effect before a query is set.
                    current = SuperGenreSearchState.StandardState(
                        itemsResponse = current.itemsResponse,
                        query = current.query?.copy(page = it.page)
                    )
                }
                state = current
            }
        }.disposeBy(disposables)

        dispatcher.register<ItemsAction.UpdateQuery> {
            synchronized(this) {
                var current = state
                if (it.viewId == extraTag) {
                    // A new query replaces the old one completely and clears results, so the next
                    // load starts from an empty list.
                    current = SuperGenreSearchState.StandardState(
                        itemsResponse = null,
                        query = it.query
                    )
                }
                state = current
            }
        }.disposeBy(disposables)

        dispatcher.register<ItemsAction.UpdateGroupName> {
            synchronized(this) {
                var current = state
                if (it.viewId == extraTag) {
                    // Changing the group resets the page to 1 and clears results, so pages from
                    // the old group are not mixed with the new group.
                    current = SuperGenreSearchState.StandardState(
                        itemsResponse = null,
                        query = current.query?.copy(page = 1, groupNm = it.groupNm)
                    )
                }
                state = current
            }
        }.disposeBy(disposables)

        dispatcher.register<ItemsAction.UpdateOrderBy> {
            synchronized(this) {
                var current = state
                if (it.viewId == extraTag) {
                    // A new order resets to page 1 and drops results, because pages already loaded
                    // in the old order would not line up with the new one.
                    current = SuperGenreSearchState.StandardState(
                        itemsResponse = null,
                        query = current.query?.copy(orderBy = it.orderBy, page = 1)
                    )
                }
                state = current
            }
        }.disposeBy(disposables)

        dispatcher.register<ItemsAction.LoadComplete> {
            synchronized(this) {
                var current = state
                // For example, with 20 results shown and a response of 20, the new state holds 40.
                // Every field other than results comes from the new response, and results start
                // from empty when none were loaded.
                if (it.viewId == extraTag) {
                    // Loaded items are appended to the ones already shown
                    current = SuperGenreSearchState.StandardState(
                        itemsResponse = it.itemsResponse.copy(
                            results = (current.itemsResponse?.results ?: emptyList()) + it.itemsResponse.results
                        ),
                        query = current.query
                    )
                }
                state = current
            }
        }.disposeBy(disposables)

        dispatcher.register<ItemsAction.LoadError> {
            synchronized(this) {
                var current = state
                if (it.viewId == extraTag) {
                    // The error state keeps the loaded results and the query, so the screen can
                    // still show earlier pages and retry with the same query.
                    current = SuperGenreSearchState.ErrorState(
                        it.error,
                        current.itemsResponse,
                        current.query
                    )
                }
                state = current
            }
        }.disposeBy(disposables)
    }
}
