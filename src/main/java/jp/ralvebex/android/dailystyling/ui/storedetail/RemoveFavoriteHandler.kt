/*
 * Handles RemoveFavoriteAction under the store's lock. It copies the state with loading ended, the
 * action's store code dropped from the favorited near-store codes, and a delete-success snackbar
 * status.
 */
package jp.ralvebex.android.dailystyling.ui.storedetail

import flux.Action
import app.storedetail.RemoveFavoriteAction
import app.storedetail.StoreDetailState
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteStoreResult

class RemoveFavoriteHandler(
    private val store: AbstractStore<StoreDetailState>
) : Function1<Action, Unit> {
    override fun invoke(action: Action): Unit = synchronized(store) {
        val currentState = store.state
        action as RemoveFavoriteAction

        val updatedResponse = currentState.response?.copy(
            nearStores = currentState.response.nearStores
        )

        store.updateState(
            currentState.copy(
                isLoading = false,
                response = updatedResponse,
                favoritedNearStoreCodeList = currentState.favoritedNearStoreCodeList.toMutableList().apply {
                    // Removes only the first matching code and does nothing if the code is absent.
                    // The removal happens on a copy of the previous list.
                    remove(action.storeCode)
                },
                favoriteSnackBarDisplayStatus = FavoriteStoreResult.DELETE_SUCCESS
            )
        )
    }
}
