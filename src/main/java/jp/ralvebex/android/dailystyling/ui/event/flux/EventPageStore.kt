/*
 * Keeps the event page state and updates it from dispatched actions: an Error action sets the
 * Error situation, and an OnReady action sets Standard with its URL.
 */
package jp.ralvebex.android.dailystyling.ui.event.flux

import flux.Dispatcher
import io.reactivex.rxkotlin.addTo
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class EventPageStore(dispatcher: Dispatcher) : AbstractStore<EventPageState>(
    dispatcher, EventPageState()
) {
    init {
        // Each action replaces the current situation of the state.
        dispatcher.register(EventPageAction.Error::class) {
            // Locks on the store so concurrent dispatches replace the state one at a time.
            synchronized(this) {
                state = state.copy(situation = EventPageState.Situation.Error((it as EventPageAction.Error).e))
            }
        }.addTo(disposables)
        dispatcher.register(EventPageAction.OnReady::class) {
            synchronized(this) {
                state = state.copy(situation = EventPageState.Situation.Standard((it as EventPageAction.OnReady).url))
            }
        }.addTo(disposables)
    }
}
