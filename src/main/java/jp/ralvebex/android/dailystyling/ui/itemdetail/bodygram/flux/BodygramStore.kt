/*
 * Reduces Bodygram actions into BodygramState. Each subscription registered in init is added to
 * disposables. Each one copies the current state while holding the store's lock and passes the
 * result to updateState. FetchBodygram sets the URL and resets the situation to STANDARD,
 * NetWorkNotAvailable switches to ERROR, and OnReady returns to STANDARD while keeping the URL.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail.bodygram.flux

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

class BodygramStore(dispatcher: Dispatcher) : AbstractStore<BodygramState>(dispatcher, BodygramState()) {

    // Each reducer changes the state only for actions tagged for this store.
    init {
        dispatcher.on(BodygramAction.FetchBodygram::class) { action ->
            synchronized(this) {
                // Starting from the current state means an action with another tag still reaches
                // updateState, but with the state unchanged.
                var newState = state
                if (action.tag == extraTag) {
                    action as BodygramAction.FetchBodygram
                    // Resetting situation here clears an earlier ERROR as soon as a new fetch
                    // starts.
                    newState = newState.copy(
                        url = action.url,
                        situation = BodygramState.Situation.STANDARD
                    )
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.on(BodygramAction.NetWorkNotAvailable::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.tag == extraTag) {
                    action as BodygramAction.NetWorkNotAvailable
                    // Only situation changes, so the last URL is kept for a later retry.
                    newState = newState.copy(
                        situation = BodygramState.Situation.ERROR
                    )
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.on(BodygramAction.OnReady::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.tag == extraTag) {
                    action as BodygramAction.OnReady
                    // Keeps url, so after an error a ready signal returns to STANDARD on the same
                    // page.
                    newState = newState.copy(
                        situation = BodygramState.Situation.STANDARD
                    )
                }
                updateState(newState)
            }
        }.addTo(disposables)
    }

}
