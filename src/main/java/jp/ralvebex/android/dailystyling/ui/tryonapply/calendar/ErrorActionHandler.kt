/*
 * Stores a failure's error in the calendar state and keeps the dates and selected date. It locks
 * on the store like the other handlers.
 */
package jp.ralvebex.android.dailystyling.ui.tryonapply.calendar

import flux.Action
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class ErrorActionHandler(private val store: AbstractStore<TryOnCalendarState>) : (Action) -> Unit {
    override fun invoke(action: Action) {
        synchronized(store) {
            val actionResult = action as CalendarResult.Failure
            store.state = store.state.copy(error = actionResult.error)
        }
    }
}
