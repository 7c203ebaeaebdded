/*
 * Injection entry point that NotificationComponent implements to fill a NotificationListFragment.
 */
package notification;

public interface NotificationInjector {
    void injectNotificationView(NotificationListFragment notificationListFragment);
}
