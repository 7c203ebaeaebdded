package jp.ralvebex.android.dailystyling.ui.subbrand

import flux.Dispatcher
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

}
