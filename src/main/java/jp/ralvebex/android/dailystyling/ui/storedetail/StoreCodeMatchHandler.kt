/*
 * Marks loading as started when a StoreLoadedAction names this handler's store code, holding the
 * store's lock around the read and the update.
 */
package jp.ralvebex.android.dailystyling.ui.storedetail

import flux.Action
import app.storedetail.StoreDetailState
import app.storedetail.StoreLoadedAction
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class StoreCodeMatchHandler(
    private val store: AbstractStore<StoreDetailState>,
    private val storeCode: String
) : Function1<Action, Unit> {
    override fun invoke(action: Action): Unit = synchronized(store) {
        val currentState = store.state
        action as StoreLoadedAction

        store.updateState(
            if (action.storeCode == storeCode) {
                currentState.copy(
                    isLoading = true
                )
            } else currentState
        )
    }
}
