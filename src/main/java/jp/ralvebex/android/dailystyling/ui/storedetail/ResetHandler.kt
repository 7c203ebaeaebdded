/*
 * Sets isLoading to true when a StoreDetailIndexProviderSecondary action arrives and leaves every
 * other field unchanged. The copy is made while holding the store's lock.
 */
package jp.ralvebex.android.dailystyling.ui.storedetail

import flux.Action
import app.storedetail.StoreDetailIndexProviderSecondary
import app.storedetail.StoreDetailState
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class ResetHandler(private val store: AbstractStore<StoreDetailState>) : Function1<Action, Unit> {
    override fun invoke(action: Action): Unit = synchronized(store) {
        val currentState = store.state
        action as StoreDetailIndexProviderSecondary

        store.updateState(
            currentState.copy(
                isLoading = true
            )
        )
    }
}
