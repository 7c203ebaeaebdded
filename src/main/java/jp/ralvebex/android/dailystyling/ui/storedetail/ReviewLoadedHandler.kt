/*
 * Records a LoadError for this handler's store code. It drops the response, ends loading and
 * stores the error, all under the store's lock.
 */
package jp.ralvebex.android.dailystyling.ui.storedetail

import flux.Action
import app.storedetail.LoadError
import app.storedetail.StoreDetailState
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class ReviewLoadedHandler(
    private val store: AbstractStore<StoreDetailState>,
    private val storeCode: String
) : Function1<Action, Unit> {
    override fun invoke(action: Action): Unit = synchronized(store) {
        val currentState = store.state
        action as LoadError

        store.updateState(
            if (action.storeCode == storeCode) {
                currentState.copy(
                    response = null,
                    isLoading = false,
                    error = action.error
                )
            } else currentState
        )
    }
}
