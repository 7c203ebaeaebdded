package app.pricing

import app.ext.parseDateTime
import app.model.Store
import java.util.Date

/**
 * Event periods of stores.
 */
object StoreDateUtils {
    /**
     * True while date lies in the store's event period, both ends included; false when either end
     * is missing or unreadable.
     */
    @JvmStatic
    fun isEventInProgress(store: Store, date: Date): Boolean {
        val begin = store.beginEventAt?.let { runCatching { it.parseDateTime() }.getOrNull() } ?: return false
        val end = store.endEventAt?.let { runCatching { it.parseDateTime() }.getOrNull() } ?: return false
        return !date.before(begin) && !date.after(end)
    }
}
