package jp.ralvebex.android.dailystyling.ui.stylingsummarydetail;

import account.AccountSession;

import app.di.BeaconTracker;
import app.di.ResultCallback;
import app.di.WebViewNavigator;

import app.di2.ApiRequests;

import app.injection.AppComponent;
import app.injection.MainView;

import app.master2.MasterRepository;

import app.recycler.NavMenuHandler;

import summary.StringHolderBase;
import summary.DaldaTecDetailVisitor;
import summary.ValueHolder;

import androidscheduler.SchedulerPair;

import coroutines.CoroutineSchedulers;

import flux.Dispatcher;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore;
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the component that injects DaldaTecDetailFragment from a fragment-level ValueHolder
 * and the AppComponent.
 */
public abstract class DaldaTecDetailComponentFactory {

    public static DaldaTecDetailBuilder builder() {
        return new DaldaTecDetailBuilder();
    }

    /**
     * Calling a setter again replaces the earlier value. build hands both stored modules, with
     * their classes, to checks before constructing the component.
     */
    public static final class DaldaTecDetailBuilder {
        private ValueHolder fragmentModule;

        private AppComponent appModule;

        private DaldaTecDetailBuilder() {
        }

        public DaldaTecDetailBuilder setFragmentModule(ValueHolder fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public DaldaTecDetailBuilder setAppModule(AppComponent appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public DaldaTecDetailVisitor build() {
            Preconditions.checkBuilderRequirement(fragmentModule, ValueHolder.class);
            Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
            return new DaldaTecDetailComponentImpl(fragmentModule, appModule);
        }
    }

    /**
     * Each instance holds one fragment module and one app component. Every injection builds a new
     * presenter, FavoriteActionProcessor, NavMenuHandler and view model factory. App-level values
     * are read from appModule on every call.
     */
    private static final class DaldaTecDetailComponentImpl implements DaldaTecDetailVisitor {
        private final ValueHolder fragmentModule;
        private final AppComponent appModule;
        /**
         * Alias of this, passed to DetailSwitchingProvider so that it can read fragmentModule.
         */
        private final DaldaTecDetailComponentImpl componentSelf = this;

        /**
         * Assigned only in initialize, and read only by newDetailViewModelFactory.
         */
        private Provider storeProvider;

        private DaldaTecDetailComponentImpl(ValueHolder fragmentModuleParam,
                                                  AppComponent appModuleParam) {
            appModule = appModuleParam;
            this.fragmentModule = fragmentModuleParam;
            // storeProvider is set here, before accept can be called on the finished component.
            initialize(fragmentModuleParam, appModuleParam);
        }

        private FavoriteActionProcessor newFavoriteActionCreator() {
            return new FavoriteActionProcessor((Dispatcher) Preconditions.checkNotNullFromComponent(appModule.getDispatcher()), (DailyStylingApi) Preconditions.checkNotNullFromComponent(appModule.getApiGateway()), (ApiRequests) Preconditions.checkNotNullFromComponent(appModule.getApiRequests()), (CoroutineSchedulers) Preconditions.checkNotNullFromComponent(appModule.getCoroutineSchedulers()), (AccountSession) Preconditions.checkNotNullFromComponent(appModule.getAccountRepository()), (ResultCallback) Preconditions.checkNotNullFromComponent(appModule.getResultCallback()), fragmentModule.getFragment());
        }

        private CommonFavoriteStore newCommonFavoriteStore() {
            return new CommonFavoriteStore((AccountSession) Preconditions.checkNotNullFromComponent(appModule.getAccountRepository()), (Dispatcher) Preconditions.checkNotNullFromComponent(appModule.getDispatcher()), fragmentModule.getFragment());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ValueHolder fragmentModuleParam,
                                final AppComponent appModuleParam) {
            // Id 0 is the only id the provider handles. It yields the string unwrapped from
            // fragmentModule.
            this.storeProvider = DoubleCheck.provider(new DetailSwitchingProvider(componentSelf, 0));
        }

        @Override
        public void inject(DaldaTecDetailFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Each call writes a separate field. A value of a mismatched type fails with
         * ClassCastException during injection.
         */
        private DaldaTecDetailFragment injectFragment(DaldaTecDetailFragment instance) {
            DaldaTecDetailFragmentInjector.injectTracker(instance, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(appModule.getAnalytics()));
            DaldaTecDetailFragmentInjector.injectMenuItemHandler(instance, newMenuItemHandler());
            DaldaTecDetailFragmentInjector.injectBeaconTracker(instance, (BeaconTracker) Preconditions.checkNotNullFromComponent(appModule.getBeaconTracker()));
            DaldaTecDetailFragmentInjector.injectMySchedulers(instance, (SchedulerPair) Preconditions.checkNotNullFromComponent(appModule.getSchedulerPair()));
            DaldaTecDetailFragmentInjector.injectAccountRepository(instance, (AccountSession) Preconditions.checkNotNullFromComponent(appModule.getAccountRepository()));
            DaldaTecDetailFragmentInjector.injectMasterRepository(instance, (MasterRepository) Preconditions.checkNotNullFromComponent(appModule.getMasterRepository()));
            DaldaTecDetailFragmentInjector.injectActionCreator(instance, newDetailPresenter());
            DaldaTecDetailFragmentInjector.injectFavoriteActionCreator(instance, newFavoriteActionCreator());
            DaldaTecDetailFragmentInjector.injectViewModelFactory(instance, newDetailViewModelFactory());
            DaldaTecDetailFragmentInjector.injectTransitionManager(instance, Preconditions.checkNotNullFromComponent(appModule.getPresenter()));
            DaldaTecDetailFragmentInjector.injectStaffBoardTracker(instance, (WebViewNavigator) Preconditions.checkNotNullFromComponent(appModule.getWebViewNavigator()));
            return instance;
        }

        private NavMenuHandler newMenuItemHandler() {
            return new NavMenuHandler((AnalyticsTracker) Preconditions.checkNotNullFromComponent(appModule.getAnalytics()), Preconditions.checkNotNullFromComponent(appModule.getPresenter()));
        }

        private DaldaTecDetailPresenter newDetailPresenter() {
            return new DaldaTecDetailPresenter(fragmentModule.getFragment(), (Dispatcher) Preconditions.checkNotNullFromComponent(appModule.getDispatcher()), (DailyStylingApi) Preconditions.checkNotNullFromComponent(appModule.getApiGateway()));
        }

        private DaldaTecDetailStore newDaldaTecDetailStore() {
            return new DaldaTecDetailStore((Dispatcher) Preconditions.checkNotNullFromComponent(appModule.getDispatcher()), fragmentModule.getFragment());
        }

        private DaldaTecDetailViewModel.Factory newDetailViewModelFactory() {
            // The String argument is the value of provider id 0, that is, the string unwrapped
            // from fragmentModule.
            return new DaldaTecDetailViewModel.Factory(newDaldaTecDetailStore(), newCommonFavoriteStore(), (AccountSession) Preconditions.checkNotNullFromComponent(appModule.getAccountRepository()), (String) storeProvider.get(), (MasterRepository) Preconditions.checkNotNullFromComponent(appModule.getMasterRepository()), (AnalyticsTracker) Preconditions.checkNotNullFromComponent(appModule.getAnalytics()));
        }

        /**
         * Switches on id. Any id other than 0 throws an AssertionError carrying that id.
         */
        private static final class DetailSwitchingProvider implements Provider {
            private final DaldaTecDetailComponentImpl componentImpl;

            private final int id;

            DetailSwitchingProvider(DaldaTecDetailComponentImpl componentImpl, int id) {
                this.componentImpl = componentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                switch (id) {
                    case 0:
                    return StringHolderBase.unwrapString(componentImpl.fragmentModule);

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
