/*
 * Installs a loaded store-detail response under the store's lock. It ends loading, clears any
 * earlier error and replaces the favorited code list with the action's list wholesale.
 */
package jp.ralvebex.android.dailystyling.ui.storedetail

import flux.Action
import app.storedetail.StoreDetailLoadedAction
import app.storedetail.StoreDetailState
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class StoreDetailLoadedHandler(
    private val store: AbstractStore<StoreDetailState>
) : Function1<Action, Unit> {
    override fun invoke(action: Action): Unit = synchronized(store) {
        val currentState = store.state
        action as StoreDetailLoadedAction

        store.updateState(
            currentState.copy(
                response = action.response,
                isFavorited = action.response.code in action.favoriteStoreCodes,
                favoritedNearStoreCodeList = action.favoriteStoreCodes,
                isLoading = false,
                error = null
            )
        )
    }
}
