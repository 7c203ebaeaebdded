/*
 * When a request starts, clears any earlier error and keeps the loaded dates and the selected
 * date, under the same store lock as the other handlers.
 */
package jp.ralvebex.android.dailystyling.ui.tryonapply.calendar

import flux.Action
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class RequestStartedHandler(private val store: AbstractStore<TryOnCalendarState>) : (Action) -> Unit {
    override fun invoke(action: Action) {
        synchronized(store) {
            val requestStarted = action as CalendarResult.Loading
            store.state = store.state.copy(
                    error = null)
        }
    }
}
