/*
 * Builds the flat list of items for a calendar grid: a month header, a row of weekday headers,
 * then date cells from the given day to four weeks after the start of its week. When that range
 * crosses into the next month, the current month's cells stop at its last day, and a second month
 * header, weekday row and cells from day 1 follow.
 */
package app.recycler

import app.calendar.CategoryColor
import java.time.LocalDateTime
import java.util.Calendar
import jp.ralvebex.android.dailystyling.ui.tryonapply.calendar.CalendarItem

internal class CalendarBuilder {

    fun getCalendarDays(localDate: LocalDateTime = LocalDateTime.now()): List<CalendarItem> =
        buildList<CalendarItem> {
            add(createDateItem(localDate))
            addAll(getWeekDays())

            // The first set lets get(DAY_OF_WEEK) read the given day. The second set moves back
            // that many days, so with Sunday as 1 it lands on the Saturday before the date's week,
            // possibly in the previous month since the calendar is lenient.
            val beginCalendar = Calendar.getInstance().apply {
                set(localDate.year, localDate.monthValue - 1, localDate.dayOfMonth)
                set(
                    localDate.year,
                    localDate.monthValue - 1,
                    localDate.dayOfMonth - get(Calendar.DAY_OF_WEEK)
                )
            }
            val tempCalendar = (beginCalendar.clone() as Calendar).apply {
                // Example: day 1 falling on a Sunday gives a start on the last day of the previous
                // month and an end on day 28, so only one month is shown.
                add(Calendar.DAY_OF_MONTH, 4 * 7)
            }
            // When the four-week range runs into the next month, that month gets its own header
            if (tempCalendar.get(Calendar.MONTH) != localDate.monthValue - 1) {
                addAll(buildDaysOfMonth(localDate, localDate.dayOfMonth, localDate.toLocalDate().lengthOfMonth(), true))
                val nextDay = localDate.plusMonths(1)
                add(createDateItem(nextDay))
                addAll(getWeekDays())
                addAll(buildDaysOfMonth(nextDay, 1, tempCalendar.get(Calendar.DAY_OF_MONTH), false))
            } else {
                addAll(buildDaysOfMonth(localDate, localDate.dayOfMonth, tempCalendar.get(Calendar.DAY_OF_MONTH), true))
            }
        }

    private fun buildDaysOfMonth(day: LocalDateTime, start: Int, end: Int, isNextWeek: Boolean): List<CalendarItem> = buildList {
        val calendar = Calendar.getInstance().apply {
            set(day.year, day.monthValue - 1, start)
        }
        val currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

        // Cells of the first week before the start day; days outside this month stay blank
        for (dayOfWeek in 1..(currentDayOfWeek - 1)) {
            // Example: start 10 on a Wednesday (4) yields 7, 8 and 9. Start 1 on a Wednesday
            // yields -2, -1 and 0, which roll into the previous month and become blank cells.
            val preDay = start - (currentDayOfWeek - dayOfWeek)
            calendar.set(day.year, day.monthValue - 1, preDay)
            if (calendar.get(Calendar.MONTH) == day.monthValue - 1) {
                add(
                    CalendarItem.DateItem(
                        preDay.toString(),
                        CategoryColor.fromDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK)),
                        day.year,
                        day.monthValue - 1
                    )
                )
            } else {
                add(
                    CalendarItem.DateItem(
                        "",
                        CategoryColor.fromDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK)),
                        day.year,
                        day.monthValue - 1
                    )
                )
            }
        }
        for (dayOfWeek in start..end) {
            calendar.set(day.year, day.monthValue - 1, dayOfWeek)
            // Only the start cell of a call with isNextWeek true is flagged as today.
            add(
                CalendarItem.DateItem(
                    dayOfWeek.toString(),
                    CategoryColor.fromDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK)),
                    day.year,
                    day.monthValue - 1,
                    isToday = start == dayOfWeek && isNextWeek
                )
            )
        }
    }

    private fun getWeekDays(): List<CalendarItem.DayOfWeekItem> = CategoryColor.values().map {
        CalendarItem.DayOfWeekItem(it.label, it)
    }

    private fun createDateItem(dateTime: LocalDateTime): CalendarItem.MonthItem = CalendarItem.MonthItem(dateTime)

    companion object
}
