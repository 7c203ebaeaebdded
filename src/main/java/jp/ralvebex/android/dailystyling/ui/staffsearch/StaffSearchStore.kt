/*
 * Reduces dispatcher actions into a StaffSearchState for one view, the one whose viewId equals
 * extraTag. Each handler is registered at construction and kept in disposables; it locks the
 * store, copies the state only for matching actions and then calls updateState. A load starts with
 * LoadingStart, and page 1 clears earlier results. It ends with LoadingComplete, which appends
 * staff, or with LoadingFailed. ClearError clears both error fields.
 */
package jp.ralvebex.android.dailystyling.ui.staffsearch

import account.AccountSession
import app.binding.StaffLoadError
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FollowAction

class StaffSearchStore(
    private val accountRepository: AccountSession,
    dispatcher: Dispatcher,
    extraTag: Int
) : AbstractStore<StaffSearchState>(
    dispatcher,
    StaffSearchState.Factory.createInitial(accountRepository),
    extraTag
) {

    init {
        // each handler only reduces actions whose tag matches this store's tag
        disposables.add(dispatcher.register(LoadState.LoadingStart::class) { action ->
            synchronized(this) {
                // Starting from the current state means an action for another view passes through
                // unchanged, yet updateState is still called with that same state.
                var next: StaffSearchState = state

                if (action.viewId == extraTag) {
                    action as LoadState.LoadingStart
                    // Page 1 is treated as a new search, so the query is recorded and old staff,
                    // count and error are dropped; any other page keeps the list and only marks
                    // loading.
                    next = if (action.page == 1L) {
                        state.copy(
                            query = action.query,
                            isLoading = true,
                            staffs = emptyList(),
                            count = null,
                            error = null
                        )
                    } else {
                        state.copy(
                            isLoading = true,
                            error = null
                        )
                    }
                }

                updateState(next)
            }
        })
        disposables.add(dispatcher.register(LoadState.LoadingComplete::class) { action ->
            synchronized(this) {
                var next: StaffSearchState = state

                if (action.viewId == extraTag) {
                    action as LoadState.LoadingComplete
                    // Appending and then taking distinctBy on staffId keeps the first occurrence.
                    // For example, a staff on page 1 who comes back on page 2 stays once, in the
                    // page-1 position.
                    next = state.copy(
                        isLoading = false,
                        staffs = (state.staffs + action.staffs).distinctBy {
                            // get distinct Staff
                            it.staffId
                        },
                        count = action.count,
                        currentPage = action.page,
                        error = null
                    )
                }

                updateState(next)
            }
        })
        disposables.add(dispatcher.register(LoadState.LoadingFailed::class) { action ->
            synchronized(this) {
                var next: StaffSearchState = state

                if (action.viewId == extraTag) {
                    action as LoadState.LoadingFailed
                    // Staff, count and currentPage are left as they were, so results loaded before
                    // the failure stay visible.
                    next = state.copy(
                        isLoading = false,
                        error = action.error
                    )
                }

                updateState(next)
            }
        })
        disposables.add(dispatcher.register(FollowAction.FollowCountMaxErrorAction::class) { action ->
            synchronized(this) {
                var next: StaffSearchState = state

                if (action.viewId == extraTag) {
                    action as FollowAction.FollowCountMaxErrorAction
                    next = state.copy(
                        followingCountMaximumError = StaffLoadError(action.staff, action.error)
                    )
                }

                updateState(next)
            }
        })
        disposables.add(dispatcher.register(LoadState.ClearError::class) { action ->
            synchronized(this) {
                var next: StaffSearchState = state

                if (action.viewId == extraTag) {
                    // isLoading and the staff list are untouched, so clearing errors does not end
                    // or restart a load.
                    next = state.copy(
                        followingCountMaximumError = null,
                        error = null
                    )
                }

                updateState(next)
            }
        })
    }
}
