package app.notification;

import bg.b_2;
import bg.u_2;

import java.util.List;

import jp.ralvebex.android.dailystyling.gateways.enums.ReadStatus;

/**
 * Supplies all notifications or only unread ones. Deletion takes a list together with a
 * ReadStatus.
 */
public interface NotificationDataSource {
    u_2 loadNotifications();

    u_2 loadUnreadNotifications();

    b_2 deleteNotifications(List list, ReadStatus readStatus);
}
