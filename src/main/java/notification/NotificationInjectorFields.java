/*
 * Static setters that each write one dependency into a NotificationListFragment field, with no
 * check; NotificationComponent calls all six once per injection. A repeated call replaces the
 * earlier value, and a null argument is stored as null.
 */
package notification;

import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.notification.NotificationActionCreator;
import jp.ralvebex.android.dailystyling.ui.notification.NotificationStore;
import app.recycler.NavMenuHandler;
import androidscheduler.SchedulerPair;

public abstract class NotificationInjectorFields {
    /**
     * NotificationComponent passes a newly built NavMenuHandler for each injection.
     */
    public static void injectMenuHandler(NotificationListFragment instance, NavMenuHandler menuHandler) {
        instance.menuHandler = menuHandler;
    }

    /**
     * Receives getSchedulerPair() from the AppComponent.
     */
    public static void injectMySchedulers(NotificationListFragment instance, SchedulerPair mySchedulers) {
        instance.mySchedulers = mySchedulers;
    }

    /**
     * The action creator received here already holds its own ActivityActionCreator.
     */
    public static void injectNotificationActionCreator(NotificationListFragment instance, NotificationActionCreator notificationActionCreator) {
        instance.notificationActionCreator = notificationActionCreator;
    }

    public static void injectNotificationStore(NotificationListFragment instance, NotificationStore notificationStore) {
        instance.notificationStore = notificationStore;
    }

    /**
     * The tracker is stored unchanged, and the component passes in the object from
     * getAnalytics().
     */
    public static void injectTracker(NotificationListFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    /**
     * NotificationComponent supplies the AppComponent's getPresenter() result here.
     */
    public static void injectTransitionManager(NotificationListFragment instance, MainView transitionManager) {
        instance.transitionManager = transitionManager;
    }
}
