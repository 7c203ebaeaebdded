package app.pricing

import java.time.LocalDateTime

/**
 * Something shown for a period from a date-time, such as a notification since its delivery.
 */
interface DisplayPeriod {

    /** True when dateTime lies no more than days before now. */
    fun isWithinDays(dateTime: LocalDateTime, days: Long): Boolean =
        !dateTime.isBefore(LocalDateTime.now().minusDays(days))
}
