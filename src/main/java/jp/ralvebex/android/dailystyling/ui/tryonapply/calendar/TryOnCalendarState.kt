/*
 * Holds the calendar screen's scheduled dates, the chosen date and any error.
 */
package jp.ralvebex.android.dailystyling.ui.tryonapply.calendar

import app.model.ScheduledItem

data class TryOnCalendarState(
    val dates: List<ScheduledItem> = listOf(),
    val selectDate: CalendarItem.DateItem? = null,
    val error: Throwable? = null
)
