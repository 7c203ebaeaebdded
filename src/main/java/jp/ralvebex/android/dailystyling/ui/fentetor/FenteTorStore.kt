package jp.ralvebex.android.dailystyling.ui.fentetor

import app.fentetor.FenteTorViewModel
import flux.Dispatcher
import io.reactivex.rxkotlin.addTo
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

/**
 * Reduces the FenteTor actions that carry this store's viewId; actions of other views leave the
 * state as it is.
 */
class FenteTorStore(dispatcher: Dispatcher, viewId: Int) : AbstractStore<FenteTorState>(dispatcher, FenteTorState(), viewId) {
    init {
        dispatcher.subscribe(FenteTorAction.LoadStart::class) { reduce(it) { copy(isLoading = true) } }.addTo(disposables)
        dispatcher.subscribe(FenteTorAction.LoadComplete::class) {
            reduce(it) { FenteTorState(items = it.response.subBrands.map(::FenteTorViewModel)) }
        }.addTo(disposables)
        dispatcher.subscribe(FenteTorAction.LoadError::class) { reduce(it) { copy(isLoading = false, error = it.error) } }.addTo(disposables)
        dispatcher.subscribe(FenteTorAction.ClearError::class) { reduce(it) { copy(error = null) } }.addTo(disposables)
    }

    private fun reduce(action: FenteTorAction, next: FenteTorState.() -> FenteTorState) {
        if (action.viewId != viewId) return
        synchronized(this) { updateState(state.next()) }
    }
}
