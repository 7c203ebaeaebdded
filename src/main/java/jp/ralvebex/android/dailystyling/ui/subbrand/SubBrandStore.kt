package jp.ralvebex.android.dailystyling.ui.subbrand

import flux.Dispatcher
import io.reactivex.rxkotlin.addTo
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import ui.subbrand.LoadingState
import ui.subbrand.SubBrandState

class SubBrandStore(dispatcher: Dispatcher) : AbstractStore<SubBrandState>(dispatcher, SubBrandState()) {
    init {
       on<SubBrandAction.LoadingAction> {
          copy(loadingState = LoadingState.LOADING)
       }
       on<SubBrandAction.ErrorAction> {
          // The list is replaced by a single error row so the message shows in place of the
          // brands. indexItems keeps its previous value.
          copy(loadingState = LoadingState.NONE, items = listOf(SubBrandItem.ErrorItem("", it.error)), error = it.error)

       }
       on<SubBrandAction.LoadedAction> {
          // A successful load clears any earlier error.
          copy(loadingState = LoadingState.NONE, items = it.items,
                indexItems = it.indexItems,
                error = null)
       }
    }

    // Registers a reducer for actions of type T. Sub-brand actions carry no view id, so each one
    // reduces this store's state, under a lock so that no update is lost.
    private inline fun <reified T : SubBrandAction> on(crossinline reducer: SubBrandState.(T) -> SubBrandState) {
        dispatcher.register(T::class) { action ->
            synchronized(this) {
                state = state.reducer(action)
            }
        }.addTo(disposables)
    }
}
