package jp.ralvebex.android.dailystyling.ui.tryonapply.calendar

/**
 * No-op default, so a click before onClickDate is assigned is ignored.
 */
internal object DefaultDateClickListener : (CalendarDpo.Date) -> Unit{
    override fun invoke(date: CalendarDpo.Date) = Unit
}
