/*
 * Builds the injector that fills a BarcodeScanFragment's fields from an AppComponent. The caller
 * hands the AppComponent to Builder.appComponent and then calls build, which returns a
 * BarcodeScanComponentImpl. Calling inject passes the fragment to injectFragment. That method
 * reads each dependency from the AppComponent, checks that it is non-null and stores it through
 * the BarcodeScanFieldInjector setters. The store and the action creator are built fresh on every
 * injection and are never cached.
 */
package app.barcode.di;

import account.AccountSession;

import androidscheduler.SchedulerPair;

import app.di.BeaconTracker;

import app.injection.AppComponent;
import app.injection.MainView;

import flux.Dispatcher;

import app.history.dao.BarcodeScanHistoryDao;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;
import jp.ralvebex.android.dailystyling.ui.barcode.BarcodeScanActionCreator;
import jp.ralvebex.android.dailystyling.ui.barcode.BarcodeScanStore;

import app.master2.MasterRepository;

import app.prefs.AppPreferences;
import dagger.internal.Preconditions;

public abstract class BarcodeScanComponent {
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the one required dependency; appComponent rejects null at once, so build only has to
     * check that it was set at all.
     */
    public static final class Builder {
        private AppComponent dependencies;

        private Builder() {
        }

        public Builder appComponent(AppComponent dependencies) {
            this.dependencies = (AppComponent) Preconditions.checkNotNull(dependencies);
            return this;
        }

        public BarcodeScanInjector build() {
            // Fails when the dependencies were never set.
            Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
            return new BarcodeScanComponentImpl(dependencies);
        }
    }

    private static final class BarcodeScanComponentImpl implements BarcodeScanInjector {
        private final BarcodeScanComponentImpl self = this;
        private final AppComponent dependencies;

        private BarcodeScanComponentImpl(AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Builds a new action creator on every call from the dispatcher, API gateway, scan history
         * DAO, preferences, analytics tracker and schedulers; a null from any of these getters
         * fails in checkNotNullFromComponent.
         */
        private BarcodeScanActionCreator createActionCreator() {
            return new BarcodeScanActionCreator((Dispatcher) Preconditions.checkNotNullFromComponent(dependencies.getDispatcher()),
                    (DailyStylingApi) Preconditions.checkNotNullFromComponent(dependencies.getApiGateway()),
                    (BarcodeScanHistoryDao) Preconditions.checkNotNullFromComponent(dependencies.getBarcodeScanHistoryDao()),
                    (AppPreferences) Preconditions.checkNotNullFromComponent(dependencies.getAppPref()),
                    (AnalyticsTracker) Preconditions.checkNotNullFromComponent(dependencies.getAnalytics()),
                    (SchedulerPair) Preconditions.checkNotNullFromComponent(dependencies.getSchedulerPair()));
        }

        /**
         * Builds a new store from the dispatcher and the master repository; it is not cached, so
         * each injection gets its own.
         */
        private BarcodeScanStore createStore() {
            return new BarcodeScanStore((Dispatcher) Preconditions.checkNotNullFromComponent(dependencies.getDispatcher()),
                    (MasterRepository) Preconditions.checkNotNullFromComponent(dependencies.getMasterRepository()));
        }

        /**
         * Writes seven fields through the static setters and returns the same fragment; the store
         * and action creator are created here, so injecting the same fragment twice replaces them
         * with new instances.
         */
        private BarcodeScanFragment injectFragment(BarcodeScanFragment instance) {
            BarcodeScanFieldInjector.setTransitionManager(instance, Preconditions.checkNotNullFromComponent(dependencies.getPresenter()));
            BarcodeScanFieldInjector.setTracker(instance,
                    (AnalyticsTracker) Preconditions.checkNotNullFromComponent(dependencies.getAnalytics()));
            BarcodeScanFieldInjector.setStore(instance, createStore());
            BarcodeScanFieldInjector.setActionCreator(instance, createActionCreator());
            BarcodeScanFieldInjector.setSchedulers(instance, (SchedulerPair) Preconditions.checkNotNullFromComponent(dependencies.getSchedulerPair()));
            BarcodeScanFieldInjector.setAccountRepository(instance,
                    (AccountSession) Preconditions.checkNotNullFromComponent(dependencies.getAccountRepository()));
            BarcodeScanFieldInjector.setBeaconTracker(instance, (BeaconTracker) Preconditions.checkNotNullFromComponent(dependencies.getBeaconTracker()));
            return instance;
        }

        @Override
        public void inject(BarcodeScanFragment fragment) {
            // The return value of injectFragment is discarded because the fragment is changed in
            // place.
            injectFragment(fragment);
        }
    }
}
