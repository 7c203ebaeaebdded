/*
 * No-op default for date taps, so taps do nothing until replaced.
 */
package jp.ralvebex.android.dailystyling.ui.tryonapply.calendar

internal object DefaultDateClickListener : (CalendarItem.DateItem) -> Unit{
    override fun invoke(date: CalendarItem.DateItem) = Unit
}
