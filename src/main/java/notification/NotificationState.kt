/*
 * Immutable notification list state: shown items, all items, unread total, for-you filter, loading
 * flag and error, each defaulting to empty, zero, false or null.
 */
package notification

import jp.ralvebex.android.dailystyling.ui.notification.NotificationItem

data class NotificationState(
    val items: List<NotificationItem> = emptyList(),
    val allItems: List<NotificationItem> = emptyList(),
    val totalUnreadCount: Long = 0,
    val isForYouOnly: Boolean = false,
    val isLoading: Boolean = false,
    val error: Throwable? = null
) {
    companion object
}
