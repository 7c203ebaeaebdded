/*
 * Builds the injector for the styling summary detail fragment and fills that fragment's fields.
 * The builder takes a ValueHolder, which supplies the fragment and a wrapped string, plus the
 * app-wide AppComponent; build fails if either was not set, then returns the implementation.
 * Injection writes each field in turn, asking AppComponent for shared services and creating a new
 * presenter, stores, favorite processor, menu handler and view model factory on every call. Only
 * the string unwrapped from the ValueHolder is cached, in a DoubleCheck provider, so it is
 * computed at most once per component and shared by every view model factory it creates.
 */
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
import summary.StylingSummaryDetailVisitor;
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

public abstract class StylingSummaryDetailComponentFactory {

    /**
     * Entry point; both setters must be called before build.
     */
    public static StylingSummaryDetailBuilder builder() {
        return new StylingSummaryDetailBuilder();
    }

    public static final class StylingSummaryDetailBuilder {
        private ValueHolder fragmentModule;

        private AppComponent appModule;

        private StylingSummaryDetailBuilder() {
        }

        /**
         * Null is rejected right away with a NullPointerException instead of at build time.
         */
        public StylingSummaryDetailBuilder setFragmentModule(ValueHolder fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public StylingSummaryDetailBuilder setAppModule(AppComponent appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing type if either setter was never called.
         */
        public StylingSummaryDetailVisitor build() {
            Preconditions.checkBuilderRequirement(fragmentModule, ValueHolder.class);
            Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
            return new StylingSummaryDetailComponentImpl(fragmentModule, appModule);
        }
    }

    private static final class StylingSummaryDetailComponentImpl implements StylingSummaryDetailVisitor {
        private final ValueHolder fragmentModule;
        private final AppComponent appModule;
        /**
         * Handed to the switching provider so it can read this component's fragment module when
         * asked.
         */
        private final StylingSummaryDetailComponentImpl componentSelf = this;

        /**
         * Assigned once in initialize and read by newDetailViewModelFactory.
         */
        private Provider storeProvider;

        private StylingSummaryDetailComponentImpl(ValueHolder fragmentModuleParam,
                                                  AppComponent appModuleParam) {
            appModule = appModuleParam;
            this.fragmentModule = fragmentModuleParam;
            // Runs after both fields are assigned, since the provider created there reads
            // fragmentModule later.
            initialize(fragmentModuleParam, appModuleParam);
        }

        /**
         * A new processor per call. Each AppComponent getter is wrapped in
         * checkNotNullFromComponent, which throws when the component returns null.
         */
        private FavoriteActionProcessor newFavoriteActionCreator() {
            return new FavoriteActionProcessor((Dispatcher) Preconditions.checkNotNullFromComponent(appModule.getDispatcher()), (DailyStylingApi) Preconditions.checkNotNullFromComponent(appModule.getApiGateway()), (ApiRequests) Preconditions.checkNotNullFromComponent(appModule.getApiRequests()), (CoroutineSchedulers) Preconditions.checkNotNullFromComponent(appModule.getCoroutineSchedulers()), (AccountSession) Preconditions.checkNotNullFromComponent(appModule.getAccountRepository()), (ResultCallback) Preconditions.checkNotNullFromComponent(appModule.getResultCallback()), fragmentModule.getFragment());
        }

        private CommonFavoriteStore newCommonFavoriteStore() {
            return new CommonFavoriteStore((AccountSession) Preconditions.checkNotNullFromComponent(appModule.getAccountRepository()), (Dispatcher) Preconditions.checkNotNullFromComponent(appModule.getDispatcher()), fragmentModule.getFragment());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ValueHolder fragmentModuleParam,
                                final AppComponent appModuleParam) {
            // DoubleCheck keeps the first value the switching provider returns, so the string is
            // unwrapped at most once; id 0 selects the only branch in get.
            this.storeProvider = DoubleCheck.provider(new DetailSwitchingProvider(componentSelf, 0));
        }

        @Override
        public void inject(StylingSummaryDetailFragment fragment) {
            // The injected instance returned by injectFragment is not needed here.
            injectFragment(fragment);
        }

        /**
         * Each call writes a separate field. A value of a mismatched type fails with
         * ClassCastException during injection.
         */
        private StylingSummaryDetailFragment injectFragment(StylingSummaryDetailFragment instance) {
            StylingSummaryDetailFragmentInjector.injectTracker(instance, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(appModule.getAnalytics()));
            StylingSummaryDetailFragmentInjector.injectMenuItemHandler(instance, newMenuItemHandler());
            StylingSummaryDetailFragmentInjector.injectBeaconTracker(instance, (BeaconTracker) Preconditions.checkNotNullFromComponent(appModule.getBeaconTracker()));
            StylingSummaryDetailFragmentInjector.injectMySchedulers(instance, (SchedulerPair) Preconditions.checkNotNullFromComponent(appModule.getSchedulerPair()));
            StylingSummaryDetailFragmentInjector.injectAccountRepository(instance, (AccountSession) Preconditions.checkNotNullFromComponent(appModule.getAccountRepository()));
            StylingSummaryDetailFragmentInjector.injectMasterRepository(instance, (MasterRepository) Preconditions.checkNotNullFromComponent(appModule.getMasterRepository()));
            // The presenter is created per injection and shares the fragment and dispatcher with
            // the stores built below.
            StylingSummaryDetailFragmentInjector.injectActionCreator(instance, newDetailPresenter());
            StylingSummaryDetailFragmentInjector.injectFavoriteActionCreator(instance, newFavoriteActionCreator());
            StylingSummaryDetailFragmentInjector.injectViewModelFactory(instance, newDetailViewModelFactory());
            StylingSummaryDetailFragmentInjector.injectTransitionManager(instance, Preconditions.checkNotNullFromComponent(appModule.getPresenter()));
            StylingSummaryDetailFragmentInjector.injectStaffBoardTracker(instance, (WebViewNavigator) Preconditions.checkNotNullFromComponent(appModule.getWebViewNavigator()));
            return instance;
        }

        private NavMenuHandler newMenuItemHandler() {
            return new NavMenuHandler((AnalyticsTracker) Preconditions.checkNotNullFromComponent(appModule.getAnalytics()), Preconditions.checkNotNullFromComponent(appModule.getPresenter()));
        }

        /**
         * Gets the fragment, the dispatcher and the API gateway; a new presenter per call.
         */
        private StylingSummaryDetailPresenter newDetailPresenter() {
            return new StylingSummaryDetailPresenter(fragmentModule.getFragment(), (Dispatcher) Preconditions.checkNotNullFromComponent(appModule.getDispatcher()), (DailyStylingApi) Preconditions.checkNotNullFromComponent(appModule.getApiGateway()));
        }

        /**
         * A new store per call, bound to the same dispatcher and fragment as the presenter.
         */
        private StylingSummaryDetailStore newStylingSummaryDetailStore() {
            return new StylingSummaryDetailStore((Dispatcher) Preconditions.checkNotNullFromComponent(appModule.getDispatcher()), fragmentModule.getFragment());
        }

        private StylingSummaryDetailViewModel.Factory newDetailViewModelFactory() {
            // The cached provider value is cast to String, so the ValueHolder must unwrap to a
            // string or injection fails with ClassCastException.
            return new StylingSummaryDetailViewModel.Factory(newStylingSummaryDetailStore(), newCommonFavoriteStore(), (AccountSession) Preconditions.checkNotNullFromComponent(appModule.getAccountRepository()), (String) storeProvider.get(), (MasterRepository) Preconditions.checkNotNullFromComponent(appModule.getMasterRepository()), (AnalyticsTracker) Preconditions.checkNotNullFromComponent(appModule.getAnalytics()));
        }

        private static final class DetailSwitchingProvider implements Provider {
            private final StylingSummaryDetailComponentImpl componentImpl;

            private final int id;

            DetailSwitchingProvider(StylingSummaryDetailComponentImpl componentImpl, int id) {
                this.componentImpl = componentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                // Only id 0 is ever created by initialize; any other id throws AssertionError.
                switch (id) {
                    case 0:
                    // Reads the fragment module at call time, which works because the constructor
                    // assigns it before initialize.
                    return StringHolderBase.unwrapString(componentImpl.fragmentModule);

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
