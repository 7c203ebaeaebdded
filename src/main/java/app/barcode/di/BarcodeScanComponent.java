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

/**
 * Builds the barcode scan fragment's injector, taking every dependency from the application
 * component.
 */
public abstract class BarcodeScanComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent dependencies;

        private Builder() {
        }

        public Builder setDependencies(AppComponent dependencies) {
            // Calling this again replaces the component set earlier.
            this.dependencies = (AppComponent) se.b_2.b(dependencies);
            return this;
        }

        public BarcodeScanInjector build() {
            // Fails when the dependencies were never set.
            se.b_2.a(dependencies, AppComponent.class);
            // Each build returns a new injector that shares the same application component.
            return new BarcodeScanComponentImpl(dependencies);
        }
    }

    /**
     * Caches nothing. Each injection asks the application component again and builds a new store
     * and a new action creator.
     */
    private static final class BarcodeScanComponentImpl implements BarcodeScanInjector {
        private final BarcodeScanComponentImpl self = this;
        private final AppComponent dependencies;

        private BarcodeScanComponentImpl(AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * A new action creator on every call, so two fragments injected by this object never share
         * one.
         */
        private BarcodeScanActionCreator createActionCreator() {
            return new BarcodeScanActionCreator((Dispatcher) se.b_2.d(dependencies.getDispatcher()),
                    (DailyStylingApi) se.b_2.d(dependencies.getApiGateway()),
                    (BarcodeScanHistoryDao) se.b_2.d(dependencies.getPreferences()),
                    (AppPreferences) se.b_2.d(dependencies.getAppPref()),
                    (AnalyticsTracker) se.b_2.d(dependencies.getAppRepository()),
                    (SchedulerPair) se.b_2.d(dependencies.getImageLoader()));
        }

        private BarcodeScanStore createStore() {
            return new BarcodeScanStore((Dispatcher) se.b_2.d(dependencies.getDispatcher()),
                    (MasterRepository) se.b_2.d(dependencies.getTimeProvider()));
        }

        /**
         * The store and the action creator are built here for this fragment only. The other fields
         * come from the application component.
         */
        private BarcodeScanFragment injectFragment(BarcodeScanFragment instance) {
            BarcodeScanFieldInjector.setScanner(instance, (MainView) se.b_2.d(dependencies.getPresenter()));
            BarcodeScanFieldInjector.setAnalytics(instance,
                    (AnalyticsTracker) se.b_2.d(dependencies.getAppRepository()));
            BarcodeScanFieldInjector.setStore(instance, createStore());
            BarcodeScanFieldInjector.setActionCreator(instance, createActionCreator());
            BarcodeScanFieldInjector.setFlagSource(instance, (SchedulerPair) se.b_2.d(dependencies.getImageLoader()));
            BarcodeScanFieldInjector.setActionHandler(instance,
                    (AccountSession) se.b_2.d(dependencies.getAccountRepository()));
            BarcodeScanFieldInjector.setNavigator(instance, (BeaconTracker) se.b_2.d(dependencies.getNavigator()));
            return instance;
        }

        @Override
        public void inject(BarcodeScanFragment fragment) {
            // The returned fragment is ignored because the fields are set on the passed instance.
            injectFragment(fragment);
        }
    }
}
