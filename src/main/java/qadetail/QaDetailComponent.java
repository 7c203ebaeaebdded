/*
 * Wires QaDetailFragment from a QaDetailKey and an AppComponent. The builder checks that both were
 * set and builds QaDetailComponentImpl. Its initialize wraps the store provider once, and inject
 * then fills the fragment through QaDetailFieldSetters. The create methods build new helpers and
 * action creators on every call and pull each app dependency through checkNotNullFromComponent. As
 * a result, one component instance gives the same QaDetailStore to every fragment it injects but
 * new action creators each time.
 */
package qadetail;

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
import jp.ralvebex.android.dailystyling.ui.qadetail.QaDetailActionCreator;
import jp.ralvebex.android.dailystyling.ui.qadetail.QaDetailStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class QaDetailComponent {
    /**
     * Each call returns a new builder with neither field set.
     */
    public static QaDetailComponentBuilder builder() {
        return new QaDetailComponentBuilder();
    }

    public static final class QaDetailComponentBuilder {
        private QaDetailKey component;
        private AppComponent module;

        private QaDetailComponentBuilder() {
        }

        public QaDetailComponentBuilder appComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException for a null argument before the cast.
            this.module = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both fields go through Preconditions.checkBuilderRequirement before construction, so set each one first.
         */
        public QaDetailInjector build() {
            // The key is checked first, then the app component. A missing one throws
            // IllegalStateException naming its class.
            Preconditions.checkBuilderRequirement(this.component, QaDetailKey.class);
            Preconditions.checkBuilderRequirement(this.module, AppComponent.class);
            // The impl constructor takes the key first and the app component second.
            return new QaDetailComponentImpl(this.component, this.module);
        }

        /**
         * The key's getFragmentHash later becomes the id given to the action creators and the
         * store.
         */
        public QaDetailComponentBuilder key(QaDetailKey qaDetailKey) {
            this.component = (QaDetailKey) Preconditions.checkNotNull(qaDetailKey);
            return this;
        }
    }

    private static final class QaDetailComponentImpl implements QaDetailInjector {
        private final AppComponent module;
        /**
         * Assigned in initialize from the constructor rather than at declaration.
         */
        private Provider qaDetailStoreProvider;
        /**
         * Passed to the nested provider so it can reach this instance's fields.
         */
        private final QaDetailComponentImpl self = this;
        private final QaDetailKey component;

        private QaDetailComponentImpl(QaDetailKey qaDetailKey, AppComponent appComponent) {
            this.module = appComponent;
            this.component = qaDetailKey;
            this.initialize(qaDetailKey, appComponent);
        }

        /**
         * The static accessors let QaDetailStoreProvider read the app component held in module and
         * the key held in component.
         */
        static AppComponent getModule(QaDetailComponentImpl qaDetailComponentImpl) {
            return qaDetailComponentImpl.module;
        }

        static QaDetailKey getComponent(QaDetailComponentImpl qaDetailComponentImpl) {
            return qaDetailComponentImpl.component;
        }

        private final FavoriteGateway createApiHelper() {
            return new FavoriteGateway((DailyStylingApi) Preconditions.checkNotNullFromComponent(this.module.getApiGateway()));
        }

        /**
         * Builds a new StaffFavoriteUseCase for each action creator and tags the action creator
         * with the key's fragment hash.
         */
        private final FollowStaffActionCreator createFollowStaffActionCreator() {
            Dispatcher dispatcher = (Dispatcher) Preconditions.checkNotNullFromComponent(this.module.getDispatcher());
            return new FollowStaffActionCreator(dispatcher, (AccountSession) Preconditions.checkNotNullFromComponent(this.module.getAccountRepository()), (SchedulerPair) Preconditions.checkNotNullFromComponent(this.module.getSchedulerPair()), createFollowStaffHelper(), this.component.getFragmentHash());
        }

        private final StaffFavoriteUseCase createFollowStaffHelper() {
            return new StaffFavoriteUseCase((DailyStylingApi) Preconditions.checkNotNullFromComponent(this.module.getApiGateway()), (ResultCallback) Preconditions.checkNotNullFromComponent(this.module.getResultCallback()));
        }

        /**
         * Combines the API gateway with the app preferences.
         */
        private final FavoriteSyncer createQaDetailHelper() {
            return new FavoriteSyncer((DailyStylingApi) Preconditions.checkNotNullFromComponent(this.module.getApiGateway()), (AppPreferences) Preconditions.checkNotNullFromComponent(this.module.getAppPref()));
        }

        private final NavMenuHandler createTrackingHelper() {
            return new NavMenuHandler((AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.module.getAnalytics()), Preconditions.checkNotNullFromComponent(this.module.getPresenter()));
        }

        private final void initialize(QaDetailKey qaDetailKey, AppComponent appComponent) {
            // DoubleCheck.provider builds the store on the first get and returns that same
            // instance on every later get. Id 0 selects the store in QaDetailStoreProvider.
            this.qaDetailStoreProvider = DoubleCheck.provider(new QaDetailStoreProvider(this.self, 0));
        }

        /**
         * The action creators and the menu handler are new for each call, while the store comes
         * from the memoized provider. Injecting two fragments with one component therefore gives
         * them separate action creators but one shared store.
         */
        private final QaDetailFragment injectQaDetail(QaDetailFragment qaDetailFragment) {
            QaDetailFieldSetters.setTransitionManager(qaDetailFragment, Preconditions.checkNotNullFromComponent(this.module.getPresenter()));
            QaDetailFieldSetters.setMySchedulers(qaDetailFragment, (SchedulerPair) Preconditions.checkNotNullFromComponent(this.module.getSchedulerPair()));
            QaDetailFieldSetters.setTracker(qaDetailFragment, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.module.getAnalytics()));
            QaDetailFieldSetters.setQaDetailActionCreator(qaDetailFragment, createQaDetailActionCreator());
            QaDetailFieldSetters.setFollowStaffActionCreator(qaDetailFragment, createFollowStaffActionCreator());
            QaDetailFieldSetters.setQaDetailStore(qaDetailFragment, (QaDetailStore) this.qaDetailStoreProvider.get());
            QaDetailFieldSetters.setMenuItemHandler(qaDetailFragment, createTrackingHelper());
            QaDetailFieldSetters.setAccountRepository(qaDetailFragment, (AccountSession) Preconditions.checkNotNullFromComponent(this.module.getAccountRepository()));
            return qaDetailFragment;
        }

        private final QaDetailActionCreator createQaDetailActionCreator() {
            Dispatcher dispatcher = (Dispatcher) Preconditions.checkNotNullFromComponent(this.module.getDispatcher());
            // Gets the same fragment hash and store lookup as the store that the provider builds.
            return new QaDetailActionCreator(dispatcher, (DailyStylingApi) Preconditions.checkNotNullFromComponent(this.module.getApiGateway()), (SchedulerPair) Preconditions.checkNotNullFromComponent(this.module.getSchedulerPair()), createApiHelper(), createQaDetailHelper(), this.component.getFragmentHash(), QaDetailStoreLocator.lookupQaDetailStore(this.component));
        }

        @Override
        public void inject(QaDetailFragment qaDetailFragment) {
            // The fragment that injectQaDetail returns is not used.
            this.injectQaDetail(qaDetailFragment);
        }

        /**
         * id chooses what get builds, and only 0 is handled.
         */
        private static final class QaDetailStoreProvider implements Provider {
            private final int id;
            private final QaDetailComponentImpl component;

            QaDetailStoreProvider(QaDetailComponentImpl qaDetailComponentImpl, int n) {
                this.component = qaDetailComponentImpl;
                this.id = n;
            }

            @Override
            public Object get() {
                int n = this.id;
                // Any id other than 0 throws AssertionError carrying that id. initialize only
                // passes 0.
                if (n != 0) {
                    throw new AssertionError(n);
                }
                // The store takes the master repository, the dispatcher and the account repository
                // from the app component, and the fragment hash and store lookup from the key.
                return new QaDetailStore((MasterRepository) Preconditions.checkNotNullFromComponent(QaDetailComponentImpl.getModule(this.component).getMasterRepository()), (Dispatcher) Preconditions.checkNotNullFromComponent(QaDetailComponentImpl.getModule(this.component).getDispatcher()), QaDetailComponentImpl.getComponent(this.component).getFragmentHash(), QaDetailStoreLocator.lookupQaDetailStore(QaDetailComponentImpl.getComponent(this.component)), (AccountSession) Preconditions.checkNotNullFromComponent(QaDetailComponentImpl.getModule(this.component).getAccountRepository()));
            }
        }
    }
}
