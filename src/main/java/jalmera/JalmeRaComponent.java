package jalmera;

import app.di.ResultCallback;

import app.favorite.FavoriteGateway;
import app.favorite.FavoriteSyncer;
import app.favorite.StaffFavoriteUseCase;

import app.injection.AppComponent;
import app.injection.MainView;

import app.master2.MasterRepository;

import app.prefs.AppPreferences;

import app.recycler.NavMenuHandler;

import account.AccountSession;

import androidscheduler.SchedulerPair;

import flux.Dispatcher;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;
import jp.ralvebex.android.dailystyling.ui.common.FollowStaffActionCreator;
import jp.ralvebex.android.dailystyling.ui.jalmera.JalmeRaActionCreator;
import jp.ralvebex.android.dailystyling.ui.jalmera.JalmeRaStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class JalmeRaComponent {
    /**
     * Set both a JalmeRaKey and an AppComponent on the builder before calling build.
     */
    public static JalmeRaComponentBuilder builder() {
        return new JalmeRaComponentBuilder();
    }

    public static final class JalmeRaComponentBuilder {
        private JalmeRaKey component;
        private AppComponent module;

        private JalmeRaComponentBuilder() {
        }

        public JalmeRaComponentBuilder appComponent(AppComponent appComponent) {
            this.module = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both fields go through Preconditions.checkBuilderRequirement before construction, so set each one first.
         */
        public JalmeRaInjector build() {
            Preconditions.checkBuilderRequirement(this.component, JalmeRaKey.class);
            Preconditions.checkBuilderRequirement(this.module, AppComponent.class);
            return new JalmeRaComponentImpl(this.component, this.module);
        }

        public JalmeRaComponentBuilder key(JalmeRaKey jalmeRaKey) {
            this.component = (JalmeRaKey) Preconditions.checkNotNull(jalmeRaKey);
            return this;
        }
    }

    /**
     * The store comes from a provider, while action creators and helpers are built anew on every
     * inject call.
     */
    private static final class JalmeRaComponentImpl implements JalmeRaInjector {
        private final AppComponent module;
        private Provider jalmeRaStoreProvider;
        /**
         * Field initializers run before the constructor body, so self is already set when
         * initialize uses it.
         */
        private final JalmeRaComponentImpl self = this;
        private final JalmeRaKey component;

        private JalmeRaComponentImpl(JalmeRaKey jalmeRaKey, AppComponent appComponent) {
            this.module = appComponent;
            this.component = jalmeRaKey;
            this.initialize(jalmeRaKey, appComponent);
        }

        /**
         * These static accessors let the nested provider read this instance's fields.
         */
        static AppComponent getModule(JalmeRaComponentImpl jalmeRaComponentImpl) {
            return jalmeRaComponentImpl.module;
        }

        static JalmeRaKey getComponent(JalmeRaComponentImpl jalmeRaComponentImpl) {
            return jalmeRaComponentImpl.component;
        }

        private final FavoriteGateway createApiHelper() {
            // A new FavoriteGateway on every call, so each action creator holds its own.
            return new FavoriteGateway((DailyStylingApi) Preconditions.checkNotNullFromComponent(this.module.getApiGateway()));
        }

        private final FollowStaffActionCreator createFollowStaffActionCreator() {
            Dispatcher dispatcher = (Dispatcher) Preconditions.checkNotNullFromComponent(this.module.getDispatcher());
            // Gets its own new StaffFavoriteUseCase; helpers are never shared between creators.
            return new FollowStaffActionCreator(dispatcher, (AccountSession) Preconditions.checkNotNullFromComponent(this.module.getAccountRepository()), (SchedulerPair) Preconditions.checkNotNullFromComponent(this.module.getSchedulerPair()), createFollowStaffHelper(), this.component.getFragmentHash());
        }

        private final StaffFavoriteUseCase createFollowStaffHelper() {
            return new StaffFavoriteUseCase((DailyStylingApi) Preconditions.checkNotNullFromComponent(this.module.getApiGateway()), (ResultCallback) Preconditions.checkNotNullFromComponent(this.module.getResultCallback()));
        }

        private final FavoriteSyncer createJalmeRaHelper() {
            return new FavoriteSyncer((DailyStylingApi) Preconditions.checkNotNullFromComponent(this.module.getApiGateway()), (AppPreferences) Preconditions.checkNotNullFromComponent(this.module.getAppPref()));
        }

        private final NavMenuHandler createTrackingHelper() {
            return new NavMenuHandler((AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.module.getAnalytics()), Preconditions.checkNotNullFromComponent(this.module.getPresenter()));
        }

        private final void initialize(JalmeRaKey jalmeRaKey, AppComponent appComponent) {
            // Id 0 is the only id the provider accepts.
            this.jalmeRaStoreProvider = DoubleCheck.provider(new JalmeRaStoreProvider(this.self, 0));
        }

        /**
         * Each call builds fresh action creators and a fresh NavMenuHandler; only the store goes
         * through the provider.
         */
        private final JalmeRaFragment injectJalmeRa(JalmeRaFragment jalmeRaFragment) {
            JalmeRaFieldSetters.setTransitionManager(jalmeRaFragment, Preconditions.checkNotNullFromComponent(this.module.getPresenter()));
            JalmeRaFieldSetters.setMySchedulers(jalmeRaFragment, (SchedulerPair) Preconditions.checkNotNullFromComponent(this.module.getSchedulerPair()));
            JalmeRaFieldSetters.setTracker(jalmeRaFragment, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.module.getAnalytics()));
            JalmeRaFieldSetters.setJalmeRaActionCreator(jalmeRaFragment, createJalmeRaActionCreator());
            JalmeRaFieldSetters.setFollowStaffActionCreator(jalmeRaFragment, createFollowStaffActionCreator());
            JalmeRaFieldSetters.setJalmeRaStore(jalmeRaFragment, (JalmeRaStore) this.jalmeRaStoreProvider.get());
            JalmeRaFieldSetters.setMenuItemHandler(jalmeRaFragment, createTrackingHelper());
            JalmeRaFieldSetters.setAccountRepository(jalmeRaFragment, (AccountSession) Preconditions.checkNotNullFromComponent(this.module.getAccountRepository()));
            return jalmeRaFragment;
        }

        private final JalmeRaActionCreator createJalmeRaActionCreator() {
            Dispatcher dispatcher = (Dispatcher) Preconditions.checkNotNullFromComponent(this.module.getDispatcher());
            // Gets the same fragment hash and transition params as the store, both read from the
            // key.
            return new JalmeRaActionCreator(dispatcher, (DailyStylingApi) Preconditions.checkNotNullFromComponent(this.module.getApiGateway()), (SchedulerPair) Preconditions.checkNotNullFromComponent(this.module.getSchedulerPair()), createApiHelper(), createJalmeRaHelper(), this.component.getFragmentHash(), JalmeRaStoreLocator.lookupJalmeRaStore(this.component));
        }

        @Override
        public void inject(JalmeRaFragment jalmeRaFragment) {
            this.injectJalmeRa(jalmeRaFragment);
        }

        private static final class JalmeRaStoreProvider implements Provider {
            private final int id;
            private final JalmeRaComponentImpl component;

            JalmeRaStoreProvider(JalmeRaComponentImpl jalmeRaComponentImpl, int n) {
                this.component = jalmeRaComponentImpl;
                this.id = n;
            }

            @Override
            public Object get() {
                int n = this.id;
                // Only id 0 exists; any other id throws an AssertionError that carries it.
                if (n != 0) {
                    throw new AssertionError(n);
                }
                return new JalmeRaStore((MasterRepository) Preconditions.checkNotNullFromComponent(JalmeRaComponentImpl.getModule(this.component).getMasterRepository()), (Dispatcher) Preconditions.checkNotNullFromComponent(JalmeRaComponentImpl.getModule(this.component).getDispatcher()), JalmeRaComponentImpl.getComponent(this.component).getFragmentHash(), JalmeRaStoreLocator.lookupJalmeRaStore(JalmeRaComponentImpl.getComponent(this.component)), (AccountSession) Preconditions.checkNotNullFromComponent(JalmeRaComponentImpl.getModule(this.component).getAccountRepository()));
            }
        }
    }
}
