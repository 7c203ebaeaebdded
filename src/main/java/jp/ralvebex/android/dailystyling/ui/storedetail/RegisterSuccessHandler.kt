/*
 * Handles RegisterSuccessAction by marking the detailed store as favorited, ending loading and
 * setting a register-success snackbar status. All three changes go into a single state copy made
 * under the store's lock.
 */
package jp.ralvebex.android.dailystyling.ui.storedetail

import flux.Action
import app.storedetail.RegisterSuccessAction
import app.storedetail.StoreDetailState
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteStoreResult

class RegisterSuccessHandler(
    private val store: AbstractStore<StoreDetailState>
) : Function1<Action, Unit> {
    override fun invoke(action: Action): Unit = synchronized(store) {
        val currentState = store.state
        // Any other action type throws ClassCastException; StoreDetailStore subscribes this
        // handler only to RegisterSuccessAction.
        action as RegisterSuccessAction

        store.updateState(
            currentState.copy(
                isLoading = false,
                response = currentState.response,
                isFavorited = true,
                favoriteSnackBarDisplayStatus = FavoriteStoreResult.REGISTER_SUCCESS
            )
        )
    }
}
