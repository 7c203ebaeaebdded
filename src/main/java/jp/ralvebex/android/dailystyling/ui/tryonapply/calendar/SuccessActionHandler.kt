/*
 * Replaces the dates with those from a successful response and clears the error. selectDate is
 * left untouched, so a selection survives a reload.
 */
package jp.ralvebex.android.dailystyling.ui.tryonapply.calendar

import flux.Action
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class SuccessActionHandler(private val store: AbstractStore<TryOnCalendarState>) : (Action) -> Unit {
    override fun invoke(action: Action) {
        synchronized(store) {
            val actionResult = action as CalendarResult.Success

            store.state = store.state.copy(
                    dates = actionResult.response.dates,
                    error = null)
        }
    }
}
