/*
 * Handles DeleteSuccessAction by marking the detailed store as not favorited, ending loading and
 * setting a delete-success snackbar status. All three changes go into one state copy made while
 * holding the store's lock.
 */
package jp.ralvebex.android.dailystyling.ui.storedetail

import flux.Action
import app.storedetail.DeleteSuccessAction
import app.storedetail.StoreDetailState
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteStoreResult

class DeleteSuccessHandler(
    private val store: AbstractStore<StoreDetailState>
) : Function1<Action, Unit> {
    override fun invoke(action: Action): Unit = synchronized(store) {
        val currentState = store.state
        // Throws ClassCastException for any other action type; StoreDetailStore subscribes this
        // handler only to DeleteSuccessAction.
        action as DeleteSuccessAction

        store.updateState(
            currentState.copy(
                isLoading = false,
                response = currentState.response,
                isFavorited = false,
                favoriteSnackBarDisplayStatus = FavoriteStoreResult.DELETE_SUCCESS
            )
        )
    }
}
