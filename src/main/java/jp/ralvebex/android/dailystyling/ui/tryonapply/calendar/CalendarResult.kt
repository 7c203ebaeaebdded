package jp.ralvebex.android.dailystyling.ui.tryonapply.calendar

import flux.Action
import app.model.GetTryonAvailableDatesResponse

/**
 * Every result carries the status code that Action provides. Loading carries nothing else.
 */
sealed class CalendarResult : Action {

    class Success(
        override val statusCode: Int,
        val response: GetTryonAvailableDatesResponse
    ) : CalendarResult()

    class Failure(
        override val statusCode: Int,
        val error: Throwable
    ) : CalendarResult()

    class Loading(override val statusCode: Int) : CalendarResult()

    class DateSelected(override val statusCode: Int, val date: CalendarItem.DateItem): CalendarResult()
}
