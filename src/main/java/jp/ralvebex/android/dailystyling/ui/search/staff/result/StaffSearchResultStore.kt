/*
 * Holds the state of the staff search result screen and updates it from dispatched actions whose
 * viewId matches this store's tag. A search runs as LoadingStart, then LoadingComplete or
 * LoadingFailed. Page 1 resets the query and results, and later pages append to them.
 * UpdateCondition and UpdateOrderBy only set needsReload, so starting the reload is left to
 * whoever watches the state. Every handler runs inside synchronized(this), and each registration
 * is added to disposables.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.result

import io.reactivex.rxkotlin.addTo
import account.AccountSession
import app.binding.StaffLoadError
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FollowAction

class StaffSearchResultStore(
    private val accountRepository: AccountSession,
    dispatcher: Dispatcher,
    tag: Int
) : AbstractStore<StaffSearchResultState>(dispatcher, StaffSearchResultState.empty(accountRepository), tag) {

    init {
        dispatcher.register(StaffSearchResultAction.LoadingStart::class) { action ->
            synchronized(this) {
                // When the viewId does not match, the current state is passed back unchanged, so
                // updateState is still called.
                updateState(if (action.viewId == tag) {
                    val loadingStart = action as StaffSearchResultAction.LoadingStart
                    // The Long page is converted to Int. For example, page 1 clears staffs and
                    // count, while page 3 keeps the loaded list and only sets the loading flags.
                    when (loadingStart.page.toInt()) {
                        // The first page replaces the previous query and results.
                        1 -> {
                            state.copy(
                                    isLoading = true,
                                    error = null,
                                    query = loadingStart.query,
                                    staffs = emptyList(),
                                    count = null,
                                    needsReload = false
                            )
                        }
                        else -> state.copy(isLoading = true, error = null, needsReload = false)
                    }
                } else state)
            }
        }.addTo(disposables)

        dispatcher.register(StaffSearchResultAction.LoadingComplete::class) { action ->
            synchronized(this) {
                updateState(if (action.viewId == tag) {
                    val loadingComplete = action as StaffSearchResultAction.LoadingComplete
                    // New rows are added after the existing ones, and distinctBy keeps the first
                    // row for each staffId. For example, existing [A, B] plus page [B, C] gives
                    // [A, B, C].
                    state.copy(
                            isLoading = false,
                            error = null,
                            staffs = (state.staffs + loadingComplete.staffs).distinctBy { it.staffId },
                            count = loadingComplete.count,
                            currentPage = loadingComplete.page
                    )
                } else state)
            }
        }.addTo(disposables)

        dispatcher.register(StaffSearchResultAction.LoadingFailed::class) { action ->
            synchronized(this) {
                updateState(if (action.viewId == tag) {
                    val loadingFailed = action as StaffSearchResultAction.LoadingFailed
                    // staffs, count and currentPage are kept, so a failed later page leaves the
                    // earlier results in place.
                    state.copy(
                            isLoading = false,
                            error = loadingFailed.error
                    )
                } else state)
            }
        }.addTo(disposables)

        dispatcher.register(StaffSearchResultAction.UpdateCondition::class) { action ->
            synchronized(this) {
                updateState(if (action.viewId == tag) {
                    val updateCondition = action as StaffSearchResultAction.UpdateCondition
                    // Existing staffs stay as they are. needsReload marks that the list shown no
                    // longer matches the new query.
                    state.copy(query = updateCondition.query, isLoading = false, needsReload = true)
                } else state)
            }
        }.addTo(disposables)

        dispatcher.register(StaffSearchResultAction.UpdateOrderBy::class) { action ->
            synchronized(this) {
                updateState(if (action.viewId == tag) {
                    val updateOrder = action as StaffSearchResultAction.UpdateOrderBy
                    state.copy(orderBy = updateOrder.orderBy, isLoading = false, needsReload = true)
                } else state)
            }
        }.addTo(disposables)

        dispatcher.register(FollowAction.FollowCountMaxErrorAction::class) { action ->
            synchronized(this) {
                updateState(if (action.viewId == tag) {
                    val followCountMaxErrorAction = action as FollowAction.FollowCountMaxErrorAction
                    // Follow-limit errors are kept apart from error, paired with the staff they
                    // concern.
                    state.copy(followingCountMaximumError = StaffLoadError(followCountMaxErrorAction.staff, followCountMaxErrorAction.error))
                } else state)
            }
        }.addTo(disposables)

        dispatcher.register(StaffSearchResultAction.ClearError::class) { action ->
            synchronized(this) {
                updateState(if (action.viewId == tag) {
                    // Both kinds of error are cleared, and loading and result fields are left
                    // untouched.
                    state.copy(error = null, followingCountMaximumError = null)
                } else state)
            }
        }.addTo(disposables)
    }
}
