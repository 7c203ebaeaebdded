/*
 * Holds the action-collection state and updates it from dispatched actions. Each action type is
 * registered with the dispatcher, and its handler copies the current state with a few fields
 * changed and publishes the copy through updateState. The handlers lock on the store, so
 * concurrent dispatches apply one at a time.
 */
package jp.ralvebex.android.dailystyling.ui.actioncollection.flux

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

/**
 * Starts with default state: not loading, logged in, no tab and no data.
 */
class ActionCollectionStore(dispatcher: Dispatcher) :
    AbstractStore<ActionCollectionState>(dispatcher, ActionCollectionState()) {

    init {
        // Each registration is added to the store's disposables.
        (dispatcher.register(ActionCollectionAction.SetDefaultTab::class) { action ->
                synchronized(this) {
                    // The state is read and written inside one lock, so another handler cannot
                    // update between the read and the write and have its change lost.
                    updateState(state.copy(defaultTab = action.tab))
                }
            }).addTo(disposables)
        (dispatcher.register(ActionCollectionAction.StartLoading::class) {
                synchronized(this) {
                    // Clears an earlier error so a retry does not show a stale failure.
                    updateState(state.copy(isLoading = true, loadError = null))
                }
            }).addTo(disposables)
        (dispatcher.register(ActionCollectionAction.LoadSucceeded::class) { action ->
                synchronized(this) {
                    // Keeps defaultTab and isLoggedIn.
                    updateState(
                        state.copy(
                            isLoading = false,
                            loadError = null,
                            actionScoresResponse = action.actionScoresResponse
                        )
                    )
                }
            }).addTo(disposables)
        (dispatcher.register(ActionCollectionAction.LoadFailed::class) { action ->
                synchronized(this) {
                    // The earlier actionScoresResponse is kept next to the new error.
                    updateState(state.copy(isLoading = false, loadError = action.error))
                }
            }).addTo(disposables)
        (dispatcher.register(ActionCollectionAction.NotLoggedIn::class) {
                synchronized(this) {
                    // No handler sets isLoggedIn back to true.
                    updateState(
                        state.copy(
                            isLoading = false,
                            loadError = null,
                            isLoggedIn = false
                        )
                    )
                }
            }).addTo(disposables)
    }
}
