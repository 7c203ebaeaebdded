/*
 * Reduces live detail actions into LiveDetailState for one screen. Each handler locks on the store
 * and ignores actions whose viewId differs from this store's. It then publishes the result through
 * updateState. Subscriptions are added to disposables and stop when those are disposed.
 */
package jp.ralvebex.android.dailystyling.ui.livedetail.flux

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.ui.livedetail.flux.LiveDetailState.Situation
import io.reactivex.rxkotlin.addTo

class LiveDetailStore(
    dispatcher: Dispatcher,
    viewId: Int
) : AbstractStore<LiveDetailState>(
    dispatcher = dispatcher,
    initialState = LiveDetailState(),
    extraTag = viewId
) {

    init {
        this.dispatcher.on(LiveDetailAction.LoadStart::class) { action ->
            synchronized(this) {
                // Reads and writes happen under the same lock, so two handlers cannot interleave
                // and lose an update.
                var state = state

                if (action.viewId == this.viewId) {
                    state = state.copy(situation = Situation.Loading)
                }

                // Also runs for another screen's action, which republishes the unchanged state.
                updateState(state)
            }
        }.addTo(disposables)

        this.dispatcher.on(LiveDetailAction.LoadComplete::class) { action ->
            synchronized(this) {
                var state = state

                if (action.viewId == this.viewId) {
                    val situation = Situation.Standard(
                        response = action.response,
                        items = (state.situation as? Situation.Standard)?.items
                    )
                    state = state.copy(situation = situation)
                }

                updateState(state)
            }
        }.addTo(disposables)

        this.dispatcher.on(LiveDetailAction.LoadItemsComplete::class) { action ->
            synchronized(this) {
                var state = state

                if (action.viewId == this.viewId) {
                    (state.situation as? Situation.Standard)?.let { standard ->
                        state = state.copy(situation = Situation.Standard(standard.response, action.items))
                    }
                }

                updateState(state)
            }
        }.addTo(disposables)

        this.dispatcher.on(LiveDetailAction.LoadError::class) { action ->
            synchronized(this) {
                var state = state

                if (action.viewId == this.viewId) {
                    // An error replaces the whole situation, including any items already loaded.
                    state = state.copy(situation = Situation.Error(action.error))
                }

                updateState(state)
            }
        }.addTo(disposables)

        this.dispatcher.on(LiveDetailAction.NotLoggedIn::class) { action ->
            synchronized(this) {
                var state = state

                if (action.viewId == this.viewId) {
                    state = state.copy(situation = Situation.NotLoggedIn)
                }

                updateState(state)
            }
        }.addTo(disposables)
    }
}
