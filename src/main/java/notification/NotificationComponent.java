/*
 * Fills a NotificationListFragment's dependencies from an AppComponent. builder() returns a
 * builder that must receive an AppComponent before build() wraps it in a private injector;
 * injectNotificationView then writes six fields through NotificationInjectorFields. Every
 * dependency is either read from the AppComponent and null-checked or built from such reads, and
 * nothing is cached, so separate injections share only what the AppComponent itself returns.
 */
package notification;

import account.AccountSession;
import app.notification.NotificationDataSource;
import flux.Dispatcher;
import app.injection.AppComponent;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;
import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator;
import jp.ralvebex.android.dailystyling.ui.notification.NotificationActionCreator;
import jp.ralvebex.android.dailystyling.ui.notification.NotificationStore;
import app.recycler.NavMenuHandler;
import androidscheduler.SchedulerPair;
import dagger.internal.Preconditions;

public abstract class NotificationComponent {
    /**
     * Each call returns a new builder with no AppComponent set.
     */
    public static NotificationComponentBuilder builder() {
        return new NotificationComponentBuilder();
    }

    public static final class NotificationComponentBuilder {
        private AppComponent appComponent;

        /**
         * Private, so builders come only from builder().
         */
        private NotificationComponentBuilder() {
        }

        public NotificationComponentBuilder appComponent(AppComponent appComponent) {
            // A null argument fails here with NullPointerException rather than at build(); a
            // second call replaces the first value.
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        public NotificationInjector build() {
            // Throws IllegalStateException if appComponent() was never called; every build() makes
            // a separate injector over the same AppComponent.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new NotificationComponentImpl(this.appComponent);
        }
    }

    private static final class NotificationComponentImpl implements NotificationInjector {
        private final AppComponent appComponent;
        private final NotificationComponentImpl notificationComponentImpl;

        private NotificationComponentImpl(AppComponent appComponent) {
            this.notificationComponentImpl = this;
            this.appComponent = appComponent;
        }

        /**
         * Builds a new ActivityActionCreator on every call. Its SchedulerPair comes from
         * getSchedulerPair(), cast to that type.
         */
        private ActivityActionCreator activityActionCreator() {
            // Each getter result goes through checkNotNullFromComponent, so a null from the
            // AppComponent throws NullPointerException during injection instead of reaching the
            // constructor.
            return new ActivityActionCreator((Dispatcher) Preconditions.checkNotNullFromComponent(this.appComponent.getDispatcher()), (DailyStylingApi) Preconditions.checkNotNullFromComponent(this.appComponent.getApiGateway()), (AccountSession) Preconditions.checkNotNullFromComponent(this.appComponent.getAccountRepository()), (NotificationDataSource) Preconditions.checkNotNullFromComponent(this.appComponent.getNotificationDataSource()), (SchedulerPair) Preconditions.checkNotNullFromComponent(this.appComponent.getSchedulerPair()));
        }

        /**
         * Each accessor below creates fresh objects, so every injected fragment gets its own menu
         * handler, action creator and store. The tracker comes from getAnalytics(), and the
         * transition manager comes from getPresenter().
         */
        private NotificationListFragment injectNotificationListFragment(NotificationListFragment instance) {
            // Per injection, getDispatcher() and getSchedulerPair() are each called three times
            // and getAnalytics(), getPresenter() and getNotificationDataSource() twice, so the
            // fragment, its menu handler and its action creators share one instance only when the
            // AppComponent returns the same object each time.
            NotificationInjectorFields.injectMenuHandler(instance, navMenuHandler());
            NotificationInjectorFields.injectTracker(instance, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.appComponent.getAnalytics()));
            NotificationInjectorFields.injectNotificationActionCreator(instance, notificationActionCreator());
            NotificationInjectorFields.injectNotificationStore(instance, notificationStore());
            NotificationInjectorFields.injectMySchedulers(instance, (SchedulerPair) Preconditions.checkNotNullFromComponent(this.appComponent.getSchedulerPair()));
            // The presenter result is passed without a cast, since injectTransitionManager takes a
            // MainView.
            NotificationInjectorFields.injectTransitionManager(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getPresenter()));
            return instance;
        }

        private NavMenuHandler navMenuHandler() {
            return new NavMenuHandler((AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.appComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(this.appComponent.getPresenter()));
        }

        private NotificationActionCreator notificationActionCreator() {
            // The ActivityActionCreator is built inside this call, so each
            // NotificationActionCreator owns its own one.
            return new NotificationActionCreator((NotificationDataSource) Preconditions.checkNotNullFromComponent(this.appComponent.getNotificationDataSource()), (Dispatcher) Preconditions.checkNotNullFromComponent(this.appComponent.getDispatcher()), (SchedulerPair) Preconditions.checkNotNullFromComponent(this.appComponent.getSchedulerPair()), activityActionCreator());
        }

        private NotificationStore notificationStore() {
            // The store depends only on the Dispatcher.
            return new NotificationStore((Dispatcher) Preconditions.checkNotNullFromComponent(this.appComponent.getDispatcher()));
        }

        @Override
        public void injectNotificationView(NotificationListFragment fragment) {
            // The instance returned by the helper is discarded; the fragment passed in is changed
            // in place.
            injectNotificationListFragment(fragment);
        }
    }
}
