package jp.ralvebex.android.dailystyling.ui.notification

import flux.Action
import app.model.Notice

sealed class NotificationAction : Action {
    class LoadAction : NotificationAction()
    class LoadedAction(
        val notifications: List<Notice>,
        val unreadCount: Long
    ) : NotificationAction()

    /**
     * Matched by rId against loaded items. A notice not in either list changes no item.
     */
    class ReadAction(val notification: Notice) : NotificationAction()
    class ErrorAction(val error: Throwable) : NotificationAction()
    class FilterAction(val forYouOnly: Boolean) : NotificationAction()
}
