/*
 * Holds the calendar state, starting from a default TryOnCalendarState, and wires each
 * CalendarResult type to the handler that updates it. Every handler is given this store and locks
 * on it while replacing the state.
 */
package jp.ralvebex.android.dailystyling.ui.tryonapply.calendar

import flux.Dispatcher
import io.reactivex.rxkotlin.addTo
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class TryOnCalendarStore(dispatcher: Dispatcher) : AbstractStore<TryOnCalendarState>(
        dispatcher = dispatcher,
        initialState = TryOnCalendarState()) {

    init {
        dispatcher.register(CalendarResult.Loading::class, RequestStartedHandler(this)).addTo(disposables)
        dispatcher.register(CalendarResult.Success::class, SuccessActionHandler(this)).addTo(disposables)
        dispatcher.register(CalendarResult.DateSelected::class, DateSelectedHandler(this)).addTo(disposables)
        dispatcher.register(CalendarResult.Failure::class, ErrorActionHandler(this)).addTo(disposables)
    }
}
