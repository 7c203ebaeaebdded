/*
 * Moves the store into the loading state when a load-start action's tag equals the tag store's
 * extraTag. Otherwise the current state is posted back unchanged.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.staff

import flux.Action
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

internal class OnLoadingActionHandler(
        private val store: AbstractStore<ListState>,
        private val tagStore: AbstractStore<ListState>
) : (Action) -> Unit {

    override fun invoke(action: Action) {
        handleAction(action)
    }

    private fun handleAction(action: Action) {
        // All three load handlers lock on the store, so each read and update of its state finishes
        // before another handler starts.
        synchronized(store) {
            var nextState = store.state

            when {
                action.tag == tagStore.extraTag -> {
                    // This statement only checks the type. It throws ClassCastException if a
                    // matching action is not LoadStart.
                    action as LoadState.LoadStart

                    nextState = ListState.LoadingState
                }
                else -> {
                    // 処理しない
                }
            }

            store.updateState(nextState)
        }
    }
}
