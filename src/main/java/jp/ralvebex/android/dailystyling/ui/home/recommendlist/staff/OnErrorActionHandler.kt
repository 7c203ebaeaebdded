/*
 * Turns a load-error action into an error list state. It does so only when the action's tag equals
 * the tag store's extraTag, and updates the store while holding the store's lock.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.staff

import flux.Action
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

internal class OnErrorActionHandler(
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
                    // LoadState.LoadError.
                    nextState = ListState.Error((action as LoadState.LoadError).error)
                }
                else -> {
                    // 処理しない
                }
            }

            // Runs on both branches, so an action with a different tag re-posts the unchanged
            // state.
            store.updateState(nextState)
        }
    }
}
