/*
 * Keeps SpecialPageState and rebuilds it from the three special-page actions registered on the
 * dispatcher. Each handler replaces state with a modified copy inside a synchronized block. Each
 * subscription is added to disposables.
 */
package jp.ralvebex.android.dailystyling.ui.specialpage.flux

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import model.SpecialPageState
import io.reactivex.rxkotlin.addTo

class SpecialPageStore constructor(dispatcher: Dispatcher) : AbstractStore<SpecialPageState>(dispatcher, SpecialPageState()) {
    init {
        dispatcher.on(SpecialPageAction.LoadStart::class) {
            synchronized(this) {
                // Starting a load keeps the previous text and error, and only sets loading to
                // true.
                state = state.copy(
                        loading = true
                )
            }
        }.addTo(disposables)

        dispatcher.on(SpecialPageAction.LoadComplete::class) {
            synchronized(this) {
                // The handler gets the base action type, so it is cast to read text.
                val action = it as SpecialPageAction.LoadComplete
                // copy resets the error to its initial value. Only loading, text and error change.
                state = state.copy(
                        loading = false,
                        text = action.text,
                        error = SpecialPageState().error
                )
            }
        }.addTo(disposables)

        dispatcher.on(SpecialPageAction.LoadError::class) {
            synchronized(this) {
                val action = it as SpecialPageAction.LoadError
                // On failure, loading is cleared but text keeps its last value, so earlier content
                // stays in the state next to the error.
                state = state.copy(
                        loading = false,
                        error = action.error
                )
            }
        }.addTo(disposables)
    }
}
