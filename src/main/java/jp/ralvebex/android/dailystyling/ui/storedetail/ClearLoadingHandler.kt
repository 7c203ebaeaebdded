/*
 * On a StoreDetailIndexProviderPrimary action it clears the favorite snackbar status to null under
 * the store's lock, and leaves every other state field, including isLoading, as it was.
 */
package jp.ralvebex.android.dailystyling.ui.storedetail

import flux.Action
import app.storedetail.StoreDetailIndexProviderPrimary
import app.storedetail.StoreDetailState
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class ClearLoadingHandler(
    private val store: AbstractStore<StoreDetailState>
) : Function1<Action, Unit> {
    override fun invoke(action: Action): Unit = synchronized(store) {
        val currentState = store.state
        action as StoreDetailIndexProviderPrimary

        store.updateState(
            currentState.copy(
                favoriteSnackBarDisplayStatus = null
            )
        )
    }
}
