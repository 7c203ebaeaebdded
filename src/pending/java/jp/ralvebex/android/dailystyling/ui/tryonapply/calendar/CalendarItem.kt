package jp.ralvebex.android.dailystyling.ui.tryonapply.calendar

import calendar.CategoryColor
import java.time.LocalDateTime

/**
 * Each subtype's describe() starts with its simple class name, so equal content in different
 * subtypes gives different strings.
 */
sealed class CalendarItem {
    // Identifies the item by its type and content.
    abstract fun describe(): String

    data class DayOfWeek(
        val resource: Int,
        val dayOfWeek: CategoryColor,
    ) : CalendarItem() {
        /**
         * Only dayOfWeek is used; resource does not change the result.
         */
        override fun describe(): String = "${DayOfWeek::class.java.simpleName}$dayOfWeek"
    }

    data class Date(
        val label: String,
        val dayOfWeek: CategoryColor,
        val year: Int,
        val month: Int,
        val available: Boolean = false,
        val isToday: Boolean = false,
        val isSelected: Boolean = false,
    ) : CalendarItem() {
        /**
         * Only the label is used, so year, month and the three flags do not change the result.
         */
        override fun describe(): String = "${Date::class.java.simpleName}$label"
    }

    data class Month(
        val date: LocalDateTime
    ) : CalendarItem() {
        override fun describe(): String = "${Month::class.java.simpleName}${date}"
    }

    data class Error(val message: String?) : CalendarItem() {
        /**
         * A null message yields the text null after the class name.
         */
        override fun describe(): String = "${Error::class.java.simpleName}$message"
    }
}
