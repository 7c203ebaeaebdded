/*
 * Models the cells of a calendar list as a sealed set: weekday headers, dates with availability,
 * today and selection flags, month headers, and errors. Each variant's describe joins its simple
 * class name to one content field.
 */
package jp.ralvebex.android.dailystyling.ui.tryonapply.calendar

import app.calendar.CategoryColor
import java.time.LocalDateTime

sealed class CalendarItem {
    // Identifies the item by its type and content.
    abstract fun describe(): String

    data class DayOfWeekItem(
        val resource: Int,
        val dayOfWeek: CategoryColor,
    ) : CalendarItem() {
        override fun describe(): String = "${DayOfWeekItem::class.java.simpleName}$dayOfWeek"
    }

    data class DateItem(
        val label: String,
        val dayOfWeek: CategoryColor,
        val year: Int,
        val month: Int,
        val available: Boolean = false,
        val isToday: Boolean = false,
        val isSelected: Boolean = false,
    ) : CalendarItem() {
        /**
         * Only the label feeds describe, so dates with the same label in different months or years
         * give the same text.
         */
        override fun describe(): String = "${DateItem::class.java.simpleName}$label"
    }

    data class MonthItem(
        val date: LocalDateTime
    ) : CalendarItem() {
        override fun describe(): String = "${MonthItem::class.java.simpleName}${date}"
    }

    data class ErrorItem(val message: String?) : CalendarItem() {
        /**
         * A null message still gives a string, with "null" after the class name.
         */
        override fun describe(): String = "${ErrorItem::class.java.simpleName}$message"
    }
}
