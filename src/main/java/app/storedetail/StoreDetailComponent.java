/*
 * Builds the objects that fill a store detail fragment. A caller sets an AppComponent and a
 * StoreCodeHolder on the builder, then build checks both and returns an injector. inject copies
 * app-level services into the fragment through StoreDetailFragmentFields. The StoreDetailStore is
 * created once per built component and reused, while the favorite controller and menu handler are
 * new on each inject. Both the store and the controller take their key from the store code in the
 * holder.
 */
package app.storedetail;

import app.injection.AppComponent;
import app.injection.MainView;

import flux.Dispatcher;

import androidscheduler.SchedulerPair;

import account.AccountSession;

import app.recycler.NavMenuHandler;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;

import jp.ralvebex.android.dailystyling.ui.storedetail.StoreDetailStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class StoreDetailComponent {
    /**
     * Each call returns a fresh, empty builder; both setters must be called before build.
     */
    public static StoreDetailComponentBuilder builder() {
        return new StoreDetailComponentBuilder();
    }

    public static final class StoreDetailComponentBuilder {

        /**
         * Source of every app-level dependency; stays null until appComponent is called.
         */
        private AppComponent module;
        private StoreCodeHolder args;

        private StoreDetailComponentBuilder() {
        }

        /**
         * Rejects null at once, so a missing value shows here rather than at injection; a second
         * call replaces the first value.
         */
        public StoreDetailComponentBuilder appComponent(AppComponent module) {
            this.module = (AppComponent) Preconditions.checkNotNull(module);
            return this;
        }

        public StoreDetailComponentBuilder storeCodeHolder(StoreCodeHolder args) {
            this.args = (StoreCodeHolder) Preconditions.checkNotNull(args);
            return this;
        }

        /**
         * Fails with an IllegalStateException naming the type of whichever argument was never set;
         * otherwise each call makes a new component, so two builds never share a store.
         */
        public StoreDetailMembersInjector build() {
            Preconditions.checkBuilderRequirement(args, StoreCodeHolder.class);
            Preconditions.checkBuilderRequirement(module, AppComponent.class);
            return new StoreDetailComponentImpl(args, module);
        }
    }

    private static final class StoreDetailComponentImpl implements StoreDetailMembersInjector {
        /**
         * Points at this same instance; it is handed to the store provider, which reads module and
         * args through moduleOf and argsOf.
         */
        private final StoreDetailComponentImpl component;
        private final AppComponent module;
        private final StoreCodeHolder args;

        /**
         * Wrapped in DoubleCheck by initialize, so the first get builds the store and every later
         * get returns that same instance.
         */
        private Provider<StoreDetailStore> storeDetailStoreProvider;

        /**
         * Chooses what to build by providerId; initialize creates only id 0, and any other id
         * throws AssertionError.
         */
        private static final class StoreDetailStoreProvider implements Provider<StoreDetailStore> {
            private final StoreDetailComponentImpl component;
            private final int providerId;

            StoreDetailStoreProvider(StoreDetailComponentImpl component2, int providerId2) {
                this.component = component2;
                this.providerId = providerId2;
            }

            @Override
            public StoreDetailStore get() {
                if (this.providerId == 0) {
                    // Reads the dispatcher from the app component, failing if it is null, and the
                    // store code key from the args.
                    return new StoreDetailStore((Dispatcher) Preconditions.checkNotNullFromComponent(StoreDetailComponentImpl.moduleOf(this.component).getDispatcher()), StoreDetailKeys.keyOf(StoreDetailComponentImpl.argsOf(this.component)));
                }
                throw new AssertionError(this.providerId);
            }
        }

        /**
         * module and args are assigned before initialize, and the provider reads them only when
         * get is first called.
         */
        private StoreDetailComponentImpl(StoreCodeHolder args2, AppComponent module2) {
            this.component = this;
            this.module = module2;
            this.args = args2;
            initialize(args2, module2);
        }

        private void initialize(StoreCodeHolder args2, AppComponent module2) {
            this.storeDetailStoreProvider = DoubleCheck.provider(new StoreDetailStoreProvider(this.component, 0));
        }

        @Override
        public void inject(StoreDetailFragment storeDetailFragment) {
            // The fragment is filled in place, so the returned reference is not needed.
            injectFragment(storeDetailFragment);
        }

        /**
         * The store and the favorite controller each take their key from the same args, so both see
         * the same store code.
         */
        private StoreDetailFragment injectFragment(StoreDetailFragment storeDetailFragment) {
            // A fresh menu handler is built for each injection.
            StoreDetailFragmentFields.setMenuHandler(storeDetailFragment, createNavMenuHandler());
            // This SchedulerPair comes from getSchedulerPair. createStoreFavoriteController takes its
            // own from the same getter.
            StoreDetailFragmentFields.setSchedulers(storeDetailFragment, (SchedulerPair) Preconditions.checkNotNullFromComponent(this.module.getSchedulerPair()));
            // The same store object on every inject of this component, because the provider is
            // memoized.
            StoreDetailFragmentFields.setStore(storeDetailFragment, this.storeDetailStoreProvider.get());
            // A new controller on every injection, keyed by the same store code as the store
            // above.
            StoreDetailFragmentFields.setActionCreator(storeDetailFragment, createStoreFavoriteController());
            // The presenter from the app component is stored as the fragment's MainView and is
            // also given to the menu handler.
            StoreDetailFragmentFields.setTransitionManager(storeDetailFragment, Preconditions.checkNotNullFromComponent(this.module.getPresenter()));
            StoreDetailFragmentFields.setTracker(storeDetailFragment, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.module.getAnalytics()));
            StoreDetailFragmentFields.setAccountRepository(storeDetailFragment, (AccountSession) Preconditions.checkNotNullFromComponent(this.module.getAccountRepository()));
            return storeDetailFragment;
        }

        /**
         * All five arguments are fetched again on each call; any null from the app component fails
         * immediately.
         */
        private StoreFavoriteController createStoreFavoriteController() {
            return new StoreFavoriteController(StoreDetailKeys.keyOf(this.args), (Dispatcher) Preconditions.checkNotNullFromComponent(this.module.getDispatcher()), (DailyStylingApi) Preconditions.checkNotNullFromComponent(this.module.getApiGateway()), (SchedulerPair) Preconditions.checkNotNullFromComponent(this.module.getSchedulerPair()), (AccountSession) Preconditions.checkNotNullFromComponent(this.module.getAccountRepository()));
        }

        private NavMenuHandler createNavMenuHandler() {
            return new NavMenuHandler((AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.module.getAnalytics()), Preconditions.checkNotNullFromComponent(this.module.getPresenter()));
        }

        /**
         * Static accessors let the nested provider read the private fields of a given instance.
         */
        static AppComponent moduleOf(StoreDetailComponentImpl instance) {
            return instance.module;
        }

        static StoreCodeHolder argsOf(StoreDetailComponentImpl instance) {
            return instance.args;
        }
    }
}
