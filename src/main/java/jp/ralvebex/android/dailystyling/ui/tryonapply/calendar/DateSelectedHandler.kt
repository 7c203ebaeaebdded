/*
 * Records the tapped date in the calendar state and clears any error, locking on the store so that
 * reading, copying and writing the state is not interleaved with another handler.
 */
package jp.ralvebex.android.dailystyling.ui.tryonapply.calendar

import flux.Action
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class DateSelectedHandler(private val store: AbstractStore<TryOnCalendarState>) : (Action) -> Unit {
    override fun invoke(action: Action) {
        synchronized(store) {
            val dateSelected = action as CalendarResult.DateSelected

            store.state = store.state.copy(
                    selectDate = dateSelected.date,
                    error = null)
        }
    }
}
