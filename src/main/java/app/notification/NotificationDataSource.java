/*
 * Declares notification access as RxJava types: two loads that each return a Single, and a delete
 * that takes the notices and a ReadStatus and returns a Completable.
 */
package app.notification;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import app.model.Notice;
import app.model.NoticesCountResponse;
import app.model.NoticesResponse;

import jp.ralvebex.android.dailystyling.gateways.enums.ReadStatus;

public interface NotificationDataSource {
    Single<NoticesResponse> loadNotifications();

    Single<NoticesCountResponse> loadUnreadNotifications();

    Completable deleteNotifications(List<Notice> list, ReadStatus readStatus);
}
