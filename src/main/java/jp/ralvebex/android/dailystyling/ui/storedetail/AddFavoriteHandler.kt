/*
 * Handles AddFavoriteAction while holding the store's lock. It copies the current state with
 * loading ended, the action's store code added to the favorited near-store codes, and a
 * register-success snackbar status.
 */
package jp.ralvebex.android.dailystyling.ui.storedetail

import flux.Action
import app.storedetail.AddFavoriteAction
import app.storedetail.StoreDetailState
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteStoreResult

class AddFavoriteHandler(
    private val store: AbstractStore<StoreDetailState>
) : Function1<Action, Unit> {
    override fun invoke(action: Action): Unit = synchronized(store) {
        val currentState = store.state
        action as AddFavoriteAction

        val updatedResponse = currentState.response?.copy(
            nearStores = currentState.response.nearStores
        )

        store.updateState(
            currentState.copy(
                isLoading = false,
                response = updatedResponse,
                favoritedNearStoreCodeList = currentState.favoritedNearStoreCodeList.toMutableList().apply {
                    // Appends without a membership check, so a code already in the list appears
                    // twice. toMutableList works on a copy, so the previous state's list is not
                    // changed.
                    add(action.storeCode)
                },
                favoriteSnackBarDisplayStatus = FavoriteStoreResult.REGISTER_SUCCESS
            )
        )
    }
}
