package jp.ralvebex.android.dailystyling.ui.tryonapply.calendar

/**
 * Starts empty, with no dates, no selection and no error.
 */
data class TryOnCalendarState(
    val dates: List<CalendarItem> = listOf(),
    val selectDate: CalendarItem.Date? = null,
    val error: Throwable? = null
)
