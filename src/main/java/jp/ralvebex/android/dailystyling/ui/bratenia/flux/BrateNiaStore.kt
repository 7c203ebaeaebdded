package jp.ralvebex.android.dailystyling.ui.bratenia.flux

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.ui.bratenia.flux.BrateNiaState.Situation
import io.reactivex.rxkotlin.addTo

class BrateNiaStore(
        dispatcher: Dispatcher,
        viewId: Int
) : AbstractStore<BrateNiaState>(dispatcher, BrateNiaState(), viewId) {

    init {
        // Each handler changes state only when the action's viewId matches extraTag, so stores of
        // other views on this dispatcher keep their state.
        dispatcher.register(BrateNiaAction.LoadStart::class) { action ->
            synchronized(this) {
                var newState = state
                // A new load resets to IdleSituation, dropping any earlier list or error until the
                // result arrives.
                if (action.viewId == extraTag) newState = newState.copy(situation = Situation.IdleSituation)
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(BrateNiaAction.LoadComplete::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    val complete = action as BrateNiaAction.LoadComplete
                    // The new list replaces any earlier one rather than being appended.
                    newState = newState.copy(situation = Situation.Standard(complete.liveMoviesResponse.liveMovies))
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(BrateNiaAction.BaseAction::class) { action ->
            synchronized(this) {
                val newState = state
                if (action.viewId == extraTag) {
                    // Fails once a list has already been loaded
                    if (newState.situation is Situation.Standard) throw NullPointerException()
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(BrateNiaAction.LoadError::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    val loadError = action as BrateNiaAction.LoadError
                    // The Throwable is kept in state, and any previously loaded list is discarded.
                    newState = newState.copy(situation = Situation.Error(loadError.error))
                }
                updateState(newState)
            }
        }.addTo(disposables)
    }
}
