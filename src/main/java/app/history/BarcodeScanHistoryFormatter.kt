/*
 * Turns a scan's updatedAt into a label: the today or yesterday string by day difference from now,
 * otherwise the date in the com_format_date pattern.
 */
package app.history

import android.content.Context
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import jp.ralvebex.android.dailystyling.R

fun BarcodeScanHistory.formatScanDate(context: Context, now: LocalDateTime): String {
    val formatter = DateTimeFormatter.ofPattern(context.getString(R.string.com_format_date))
    // Compare calendar dates so "today" / "yesterday" follow the date, not 24-hour periods
    val between = ChronoUnit.DAYS.between(updatedAt.toLocalDate(), now.toLocalDate())

    // For example, 23:50 and then 00:10 the next day gives 1, so yesterday. Future scans
    // (negative) and gaps of two or more days show the date.
    return when (between) {
        0L -> context.getString(R.string.barcode_scan_today)
        1L -> context.getString(R.string.barcode_scan_yesterday)
        else -> updatedAt.format(formatter)
    }
}
