/*
 * Holds the staff item screen's state and rebuilds it as dispatched actions arrive. The state
 * starts as Default, holding the staff id from the transition params, and the constructor
 * registers one handler per action type. Each handler replaces the state only when the action's
 * viewId equals this store's viewId. Otherwise it keeps the current state, so stores for other
 * views can share the dispatcher.
 */
package jp.ralvebex.android.dailystyling.ui.staffitem

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import rx.disposeWith

class StaffItemStore(
    dispatcher: Dispatcher,
    viewId: Int,
    params: StaffItemFragment.TransitionParams
) : AbstractStore<StaffItemState>(dispatcher, StaffItemState.Default(params.staffId), viewId) {

    init {
        dispatcher.register(StaffItemAction.LoadStart::class) { action ->
            synchronized(this) {
                state = when (action.viewId) {
                    viewId -> StaffItemState.Loading(state.staffId)
                    else -> state
                }
            }
        }.disposeWith(disposables)

        dispatcher.register(StaffItemAction.LoadFailed::class) { action ->
            synchronized(this) {
                state = when (action.viewId) {
                    // Error carries the favorite ids forward, unlike Loading above, which is built
                    // from the staff id alone.
                    viewId ->
                        StaffItemState.Error(
                            staffId = state.staffId,
                            favoriteIds = state.favoriteIds,
                            throwable = action.error
                        )
                    else -> state
                }
            }
        }.disposeWith(disposables)

        dispatcher.register(StaffItemAction.LoadComplete::class) { action ->
            synchronized(this) {
                state = when (action.viewId) {
                    // The first category becomes current, and an empty category list leaves the
                    // code null.
                    viewId -> StaffItemState.Standard(
                        state.staffId,
                        action.response.categories.firstOrNull()?.code,
                        state.favoriteIds,
                        staffItemResponse = action.response
                    )
                    else -> state
                }
            }
        }.disposeWith(disposables)

        dispatcher.register(StaffItemAction.ClearSnackBarStatus::class) { action ->
            synchronized(this) {
                state = when (action.viewId) {
                    // Keeps the category, favorites and response, and passes null in the slot
                    // between favorites and response.
                    viewId -> StaffItemState.Standard(
                        state.staffId,
                        state.currentCategoryCode,
                        state.favoriteIds,
                        null,
                        state.staffItemResponse
                    )
                    else -> state
                }
            }
        }.disposeWith(disposables)

        dispatcher.register(StaffItemAction.UpdateCurrentCategory::class) { action ->
            synchronized(this) {
                state = when (action.viewId) {
                    // Only the category changes, and the loaded response is carried over
                    // unchanged.
                    viewId -> StaffItemState.Standard(
                        state.staffId,
                        action.categoryCode,
                        state.favoriteIds,
                        staffItemResponse = state.staffItemResponse
                    )
                    else -> state
                }
            }
        }.disposeWith(disposables)
    }
}
