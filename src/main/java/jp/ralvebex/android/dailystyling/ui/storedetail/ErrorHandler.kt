/*
 * Ends loading and shows whatever snackbar status a SetFavoriteStoreSnackBarDisplayStatus action
 * carries, so the dispatching code chooses the status. The state copy is made under the store's
 * lock.
 */
package jp.ralvebex.android.dailystyling.ui.storedetail

import flux.Action
import app.storedetail.SetFavoriteStoreSnackBarDisplayStatus
import app.storedetail.StoreDetailState
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class ErrorHandler(private val store: AbstractStore<StoreDetailState>) : Function1<Action, Unit> {
    override fun invoke(action: Action): Unit = synchronized(store) {
        val currentState = store.state
        action as SetFavoriteStoreSnackBarDisplayStatus

        store.updateState(
            currentState.copy(
                isLoading = false,
                favoriteSnackBarDisplayStatus = action.status
            )
        )
    }
}
