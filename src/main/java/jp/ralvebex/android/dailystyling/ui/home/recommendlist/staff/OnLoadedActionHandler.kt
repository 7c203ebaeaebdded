/*
 * Turns a load-complete action whose tag equals the tag store's extraTag into a standard list
 * state holding the response. Other actions leave the state as it was.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.staff

import flux.Action
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

internal class OnLoadedActionHandler(
        private val store: AbstractStore<ListState>,
        private val tagStore: AbstractStore<ListState>
) : (Action) -> Unit {
    override fun invoke(P1: Action) {
        handleAction(P1)
    }

    private fun handleAction(action: Action) {
        synchronized(store) {
            var nextState = store.state

            when {
                action.tag == tagStore.extraTag -> {
                    // The cast throws ClassCastException if a matching action is not a
                    // LoadState.LoadComplete.
                    nextState = ListState.Standard((action as LoadState.LoadComplete).response)
                }
                else -> {
                    // 処理しない
                }
            }

            // Called on every path, so a non-matching action re-posts the current state.
            store.updateState(nextState)
        }
    }
}
