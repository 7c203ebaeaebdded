package app.notification;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import jp.ralvebex.android.dailystyling.gateways.enums.ReadStatus;

/**
 * Supplies all notifications or only unread ones. Deletion takes a list together with a
 * ReadStatus.
 */
public interface NotificationDataSource {
    Single loadNotifications();

    Single loadUnreadNotifications();

    Completable deleteNotifications(List list, ReadStatus readStatus);
}
