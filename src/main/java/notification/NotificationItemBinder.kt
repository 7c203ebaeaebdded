/*
 * Fills a notification row's binding from one notification item. The push type decides the label
 * content, the icon style flag, the time view's line limit and whether the message shows.
 */
package notification

import android.view.View
import app.databinding.NotificationItemBinding
import jp.ralvebex.android.dailystyling.gateways.enums.PushType
import jp.ralvebex.android.dailystyling.ui.common.NewsForYouIconView
import jp.ralvebex.android.dailystyling.ui.common.NewsForYouLabel
import jp.ralvebex.android.dailystyling.ui.notification.NotificationItem

fun NotificationItemBinding.bindNotification(
    notification: NotificationItem
) {
    setViewModel(notification)
    // For-you pushes use the item's own icon color and text, with empty strings when either is
    // null. Other pushes use a fixed color string with the brand name.
    val newsForYouLabelData =
            if (notification.pushType == PushType.PUSH_TYPE_FOR_YOU) {
                NewsForYouLabel(notification.iconColor ?: "", notification.iconText ?: "")
            } else {
                NewsForYouLabel("f2f2f2", notification.brandName)
            }
    val isRead = notification.isRead
    with(newsForYouIcon) {
        // The icon is hidden whenever the label reports itself empty.
        visibility =
                if (newsForYouLabelData.isEmpty) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
    }
    // For-you rows cap the time view at 2 lines, pass true as the icon data's third flag and show
    // the message. Other rows cap it at 4 lines, pass false and hide the message.
    if (notification.pushType == PushType.PUSH_TYPE_FOR_YOU) {
        timeView.maxLines = 2
        newsForYouIcon.newsForYouIcon = (
                NewsForYouIconView.NewsForYouIconData(
                        newsForYouLabelData,
                        isRead,
                        true
                )
        )
        messageView.visibility = View.VISIBLE
    } else {
        timeView.maxLines = 4
        newsForYouIcon.newsForYouIcon = (
                NewsForYouIconView.NewsForYouIconData(
                        newsForYouLabelData,
                        isRead,
                        false
                )
        )
        messageView.visibility = View.GONE
    }
}
