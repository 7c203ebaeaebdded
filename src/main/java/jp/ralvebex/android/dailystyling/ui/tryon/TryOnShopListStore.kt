/*
 * Keeps the try-on SKU loading state for one view and moves it between Standard, Loading and Error
 * as load events arrive. The init block subscribes one reducer per event class on the dispatcher
 * and ties each subscription to the store's disposables. Every reducer locks the store, reads the
 * current state, builds the next one and writes it back through updateState, even when nothing
 * changed.
 */
package jp.ralvebex.android.dailystyling.ui.tryon

import flux.Action
import flux.Dispatcher
import io.reactivex.rxkotlin.addTo
import app.styling.BoxSkuDpo
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

/**
 * Holds TryOnState3 for a single view; actions whose viewId differs from extraTag leave the
 * state as it is.
 */
class TryOnShopListStore(
    dispatcher: Dispatcher,
    tag: Int,
    boxSkuDpo: BoxSkuDpo
) :
    AbstractStore<TryOnState3>(dispatcher, TryOnState3.standard(boxSkuDpo), tag) {

    /**
     * The store passes itself twice, once as the holder of the state and once as the source of the
     * tag that filters events.
     */
    init {
        dispatcher.register(
            LoadEvent.Base::class, UpdateBoxSkuReducer(
                this,
                this
            )
        ).addTo(disposables)
        dispatcher.register(
            LoadEvent.LoadComplete::class,
            LoadCompleteItemSkuReducer(this, this)
        ).addTo(disposables)
        dispatcher.register(
            LoadEvent.LoadStart::class,
            LoadStartItemSkuReducer(this, this)
        ).addTo(disposables)
        dispatcher.register(
            LoadEvent.LoadFailed::class,
            LoadFailedItemSkuReducer(this, this)
        ).addTo(disposables)
    }

    /**
     * Swaps in the event's box SKU while keeping the current variant and its other fields; the
     * cast runs only after the viewId has matched.
     */
    private class UpdateBoxSkuReducer(
        private val store: AbstractStore<TryOnState3>,
        private val tagSource: AbstractStore<TryOnState3>
    ) : (Action) -> Unit {
        override fun invoke(it: Action) {
            // Holding the lock from the read of state to updateState keeps these reducers from
            // interleaving and overwriting each other's result.
            synchronized(store) {
                val state = store.state
                val updatedState = when {
                    it.viewId != tagSource.extraTag -> state
                    else -> {
                        val action = it as LoadEvent.Base
                        when (state) {
                            is TryOnState3.Loading -> state.copy(boxSkuDpo = action.boxSkuDpo)
                            is TryOnState3.Standard -> state.copy(boxSkuDpo = action.boxSkuDpo)
                            is TryOnState3.Error -> state.copy(boxSkuDpo = action.boxSkuDpo)
                        }
                    }
                }
                store.updateState(updatedState)
            }
        }
    }

    private class LoadCompleteItemSkuReducer(
        private val store: AbstractStore<TryOnState3>,
        private val tagSource: AbstractStore<TryOnState3>
    ) : (Action) -> Unit {
        override fun invoke(it: Action) {
            synchronized(store) {
                val state = store.state
                // A completed load is dropped when its areaQuery differs from the current one, so
                // a reply to an older query cannot replace newer results; for example, with query
                // A in state, a response for query B leaves the state as it was.
                val updatedState = when {
                    it.viewId != tagSource.extraTag -> state
                    (it as LoadEvent.LoadComplete).areaQuery != state.areaQuery -> state
                    else -> TryOnState3.Standard(it.areaQuery, it.response, state.boxSkuDpo)
                }
                store.updateState(updatedState)
            }
        }
    }

    /**
     * Enters Loading with the current areaQuery and box SKU and clears the previous response,
     * whatever variant the state was in.
     */
    private class LoadStartItemSkuReducer(
        private val store: AbstractStore<TryOnState3>,
        private val tagSource: AbstractStore<TryOnState3>
    ) : (Action) -> Unit {
        override fun invoke(it: Action) {
            synchronized(store) {
                val state = store.state
                val updatedState = when {
                    it.viewId != tagSource.extraTag -> state
                    else -> {
                        it as LoadEvent.LoadStart
                        TryOnState3.Loading(state.areaQuery, response = null, boxSkuDpo = state.boxSkuDpo)
                    }
                }
                store.updateState(updatedState)
            }
        }
    }

    /**
     * Records the throwable in an Error state, keeping areaQuery and box SKU and dropping the
     * response.
     */
    private class LoadFailedItemSkuReducer(
        val store: AbstractStore<TryOnState3>,
        private val tagSource: AbstractStore<TryOnState3>
    ) : (Action) -> Unit {
        override fun invoke(it: Action) {
            synchronized(store) {
                val state = store.state
                val updatedState = when {
                    it.viewId != tagSource.extraTag -> state
                    else -> {
                        val action = it as LoadEvent.LoadFailed
                        TryOnState3.Error(
                            state.areaQuery,
                            response = null,
                            boxSkuDpo = state.boxSkuDpo,
                            error = action.throwable
                        )
                    }
                }
                store.updateState(updatedState)
            }
        }
    }
}
