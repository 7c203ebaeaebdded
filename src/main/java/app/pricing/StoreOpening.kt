package app.pricing

import app.ext.parseDateTime
import app.model.StoreDetailResponse
import java.util.Date

/**
 * True while date lies in the store's event period, both ends included; false when either end is
 * missing or unreadable.
 */
fun StoreDetailResponse.isOpen(date: Date): Boolean {
    val begin = beginEventAt?.let { runCatching { it.parseDateTime() }.getOrNull() } ?: return false
    val end = endEventAt?.let { runCatching { it.parseDateTime() }.getOrNull() } ?: return false
    return !date.before(begin) && !date.after(end)
}
