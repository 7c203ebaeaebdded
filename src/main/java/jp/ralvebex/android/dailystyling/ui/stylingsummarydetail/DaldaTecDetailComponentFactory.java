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

import dispatcher.Dispatcher;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore;
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor;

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
            this.fragmentModule = se.b_2.b(fragmentModule);
            return this;
        }

        public DaldaTecDetailBuilder setAppModule(AppComponent appModule) {
            this.appModule = se.b_2.b(appModule);
            return this;
        }

        public DaldaTecDetailVisitor build() {
            se.b_2.a(fragmentModule, ValueHolder.class);
            se.b_2.a(appModule, AppComponent.class);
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
        private se.c_2 storeProvider;

        private DaldaTecDetailComponentImpl(ValueHolder fragmentModuleParam,
                                                  AppComponent appModuleParam) {
            appModule = appModuleParam;
            this.fragmentModule = fragmentModuleParam;
            // storeProvider is set here, before accept can be called on the finished component.
            initialize(fragmentModuleParam, appModuleParam);
        }

        private FavoriteActionProcessor newFavoriteStore() {
            return new FavoriteActionProcessor((Dispatcher) se.b_2.d(appModule.getGhStore()), (DailyStylingApi) se.b_2.d(appModule.getApiGateway()), (ApiRequests) se.b_2.d(appModule.getSettings()), (CoroutineSchedulers) se.b_2.d(appModule.getAnalytics()), (AccountSession) se.b_2.d(appModule.getAccountRepository()), (ResultCallback) se.b_2.d(appModule.getDeepLinkRouter()), fragmentModule.getFragment());
        }

        private CommonFavoriteStore newCommonFavoriteStore() {
            return new CommonFavoriteStore((AccountSession) se.b_2.d(appModule.getAccountRepository()), (Dispatcher) se.b_2.d(appModule.getGhStore()), fragmentModule.getFragment());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ValueHolder fragmentModuleParam,
                                final AppComponent appModuleParam) {
            // Id 0 is the only id the provider handles. It yields the string unwrapped from
            // fragmentModule.
            this.storeProvider = se.a_2.b(new DetailSwitchingProvider(componentSelf, 0));
        }

        @Override
        public void accept(DaldaTecDetailFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Each call writes a separate field. The appModule getter names do not match the types
         * they are cast to, and a mismatched type fails with ClassCastException during injection.
         * For example, getNavigator is cast to BeaconTracker and getTimeProvider is cast to
         * MasterRepository.
         */
        private DaldaTecDetailFragment injectFragment(DaldaTecDetailFragment instance) {
            DaldaTecDetailFragmentInjector.injectAppContext(instance, (AnalyticsTracker) se.b_2.d(appModule.getAppRepository()));
            DaldaTecDetailFragmentInjector.injectSummaryActionCreator(instance, newDetailActionCreator());
            DaldaTecDetailFragmentInjector.injectAnalyticsTracker(instance, (BeaconTracker) se.b_2.d(appModule.getNavigator()));
            DaldaTecDetailFragmentInjector.injectImageLoader(instance, (SchedulerPair) se.b_2.d(appModule.getImageLoader()));
            DaldaTecDetailFragmentInjector.injectSharedStore(instance, (AccountSession) se.b_2.d(appModule.getAccountRepository()));
            DaldaTecDetailFragmentInjector.injectStyleRepository(instance, (MasterRepository) se.b_2.d(appModule.getTimeProvider()));
            DaldaTecDetailFragmentInjector.injectActionCreator(instance, newSummaryActionCreator());
            DaldaTecDetailFragmentInjector.injectFavoriteStore(instance, newFavoriteStore());
            DaldaTecDetailFragmentInjector.injectViewModelFactory(instance, newDetailViewModelFactory());
            DaldaTecDetailFragmentInjector.injectApiService(instance, (MainView) se.b_2.d(appModule.getPresenter()));
            DaldaTecDetailFragmentInjector.injectWishlistStore(instance, (WebViewNavigator) se.b_2.d(appModule.getRemoteConfig()));
            return instance;
        }

        private NavMenuHandler newDetailActionCreator() {
            return new NavMenuHandler((AnalyticsTracker) se.b_2.d(appModule.getAppRepository()), (MainView) se.b_2.d(appModule.getPresenter()));
        }

        private DaldaTecDetailPresenter newSummaryActionCreator() {
            return new DaldaTecDetailPresenter(fragmentModule.getFragment(), (Dispatcher) se.b_2.d(appModule.getGhStore()), (DailyStylingApi) se.b_2.d(appModule.getApiGateway()));
        }

        private DaldaTecDetailStore newDaldaTecDetailStore() {
            return new DaldaTecDetailStore((Dispatcher) se.b_2.d(appModule.getGhStore()), fragmentModule.getFragment());
        }

        private DaldaTecDetailViewModel.Factory newDetailViewModelFactory() {
            // The String argument is the value of provider id 0, that is, the string unwrapped
            // from fragmentModule.
            return new DaldaTecDetailViewModel.Factory(newDaldaTecDetailStore(), newCommonFavoriteStore(), (AccountSession) se.b_2.d(appModule.getAccountRepository()), (String) storeProvider.get(), (MasterRepository) se.b_2.d(appModule.getTimeProvider()), (AnalyticsTracker) se.b_2.d(appModule.getAppRepository()));
        }

        /**
         * Switches on id. Any id other than 0 throws an AssertionError carrying that id.
         */
        private static final class DetailSwitchingProvider implements se.c_2 {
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
