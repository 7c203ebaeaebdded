package jp.ralvebex.android.dailystyling.ui.itemdetail.bratavio.flux

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

class BratavioStore(dispatcher: Dispatcher) : AbstractStore<BratavioState>(dispatcher, BratavioState()) {

    // Each reducer changes the state only for actions tagged for this store.
    init {
        // Actions with another tag still call updateState, but with the unchanged state.
        dispatcher.on(BratavioAction.FetchBratavio::class) { action ->
            synchronized(this) {
                // Reading, copying and updating state happen under the store lock, so concurrent
                // dispatches cannot lose an update.
                var newState = state
                if (action.tag == extraTag) {
                    action as BratavioAction.FetchBratavio
                    // A new fetch resets situation to STANDARD, which clears any earlier network
                    // error.
                    newState = newState.copy(
                        url = action.url,
                        situation = BratavioState.Situation.STANDARD
                    )
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.on(BratavioAction.NetWorkNotAvailable::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.tag == extraTag) {
                    action as BratavioAction.NetWorkNotAvailable
                    newState = newState.copy(
                        situation = BratavioState.Situation.ERROR
                    )
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.on(BratavioAction.OnReady::class) { action ->
            synchronized(this) {
                var newState = state
                // OnReady only returns to STANDARD and keeps the current url.
                if (action.tag == extraTag) {
                    action as BratavioAction.OnReady
                    newState = newState.copy(
                        situation = BratavioState.Situation.STANDARD
                    )
                }
                updateState(newState)
            }
        }.addTo(disposables)
    }

}
