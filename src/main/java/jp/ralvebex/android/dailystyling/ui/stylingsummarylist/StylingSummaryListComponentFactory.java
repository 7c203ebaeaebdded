/*
 * Wires the styling summary list fragment's dependencies by hand, in the shape of a Dagger
 * component. The builder needs both a fragment module and an app component, and build returns an
 * injector whose inject call fills the fragment's fields. Every shared service is read from the
 * app component, and checkNotNullFromComponent throws if a getter returns null. The fragment
 * module supplies the fragment to the objects that take it. Each inject call builds new action
 * creators, stores and a new view model factory rather than reusing earlier ones.
 */
package jp.ralvebex.android.dailystyling.ui.stylingsummarylist;

import android.app.Application;

import account.AccountSession;

import app.di.ResultCallback;

import app.di2.ApiRequests;

import app.injection.AppComponent;
import app.injection.MainView;

import app.recycler.NavMenuHandler;

import app.stylingsummary.injection.StylingSummaryListFragmentModule;
import app.stylingsummary.injection.StylingSummaryListMembersInjector;

import androidscheduler.SchedulerPair;

import coroutines.CoroutineSchedulers;

import flux.Dispatcher;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore;
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor;
import dagger.internal.Preconditions;

public abstract class StylingSummaryListComponentFactory {

    public static StylingSummaryListBuilder builder() {
        return new StylingSummaryListBuilder();
    }

    public static final class StylingSummaryListBuilder {
        /**
         * Both fields stay null until their setters are called, and build checks that both were
         * set.
         */
        private StylingSummaryListFragmentModule fragmentModule;

        private AppComponent appModule;

        private StylingSummaryListBuilder() {
        }

        /**
         * A null argument fails here with a NullPointerException, not later at build.
         */
        public StylingSummaryListBuilder module(StylingSummaryListFragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public StylingSummaryListBuilder appComponent(AppComponent appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Throws IllegalStateException if module or appComponent was never set.
         */
        public StylingSummaryListMembersInjector build() {
            Preconditions.checkBuilderRequirement(fragmentModule, StylingSummaryListFragmentModule.class);
            Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
            return new StylingSummaryListComponentImpl(fragmentModule, appModule);
        }
    }

    private static final class StylingSummaryListComponentImpl implements StylingSummaryListMembersInjector {
        private final StylingSummaryListFragmentModule fragmentModule;
        private final AppComponent appModule;
        private final StylingSummaryListComponentImpl componentSelf = this;

        private StylingSummaryListComponentImpl(StylingSummaryListFragmentModule fragmentModuleParam,
                                                AppComponent appModuleParam) {
            appModule = appModuleParam;
            this.fragmentModule = fragmentModuleParam;
        }

        /**
         * Builds the FavoriteActionProcessor that goes into the fragment's favoriteActionCreator
         * field, from six app-component services plus the fragment.
         */
        private FavoriteActionProcessor newFavoriteStore() {
            return new FavoriteActionProcessor((Dispatcher) Preconditions.checkNotNullFromComponent(appModule.getDispatcher()), (DailyStylingApi) Preconditions.checkNotNullFromComponent(appModule.getApiGateway()), (ApiRequests) Preconditions.checkNotNullFromComponent(appModule.getApiRequests()), (CoroutineSchedulers) Preconditions.checkNotNullFromComponent(appModule.getCoroutineSchedulers()), (AccountSession) Preconditions.checkNotNullFromComponent(appModule.getAccountRepository()), (ResultCallback) Preconditions.checkNotNullFromComponent(appModule.getResultCallback()), fragmentModule.getFragment());
        }

        /**
         * Used only for the view model factory. The store receives the account session, the
         * dispatcher and the fragment.
         */
        private CommonFavoriteStore newCommonFavoriteStore() {
            return new CommonFavoriteStore((AccountSession) Preconditions.checkNotNullFromComponent(appModule.getAccountRepository()), (Dispatcher) Preconditions.checkNotNullFromComponent(appModule.getDispatcher()), fragmentModule.getFragment());
        }

        /**
         * Entry point called by the fragment. The instance returned by injectFragment is discarded
         * because the fields are set in place.
         */
        @Override
        public void inject(StylingSummaryListFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Fills all seven injected fields. No call here depends on another, so their order is
         * free, but every field is set before inject returns, and the fragment relies on that
         * before reading any of them.
         */
        private StylingSummaryListFragment injectFragment(StylingSummaryListFragment instance) {
            StylingSummaryListFragmentInjector.injectApiService(instance, Preconditions.checkNotNullFromComponent(appModule.getPresenter()));
            StylingSummaryListFragmentInjector.injectSummaryActionCreator(instance, newEventCreator());
            StylingSummaryListFragmentInjector.injectAppContext(instance, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(appModule.getAnalytics()));
            StylingSummaryListFragmentInjector.injectActionCreator(instance, newListActionCreator());
            StylingSummaryListFragmentInjector.injectFavoriteStore(instance, newFavoriteStore());
            StylingSummaryListFragmentInjector.injectSharedStore(instance, (AccountSession) Preconditions.checkNotNullFromComponent(appModule.getAccountRepository()));
            StylingSummaryListFragmentInjector.injectViewModelFactory(instance, newListViewModelFactory());
            return instance;
        }

        /**
         * The menu handler receives the same getPresenter value that is injected as
         * transitionManager.
         */
        private NavMenuHandler newEventCreator() {
            return new NavMenuHandler((AnalyticsTracker) Preconditions.checkNotNullFromComponent(appModule.getAnalytics()), Preconditions.checkNotNullFromComponent(appModule.getPresenter()));
        }

        private StylingSummaryListActionCreator newListActionCreator() {
            // Only this action creator receives the SchedulerPair, which is read from
            // getSchedulerPair.
            return new StylingSummaryListActionCreator(fragmentModule.getFragment(), (Dispatcher) Preconditions.checkNotNullFromComponent(appModule.getDispatcher()), (DailyStylingApi) Preconditions.checkNotNullFromComponent(appModule.getApiGateway()), (SchedulerPair) Preconditions.checkNotNullFromComponent(appModule.getSchedulerPair()));
        }

        /**
         * Creates a new list store on each call, so each view model factory built here holds its
         * own store.
         */
        private StylingSummaryListStore newListStore() {
            return new StylingSummaryListStore((Dispatcher) Preconditions.checkNotNullFromComponent(appModule.getDispatcher()), fragmentModule.getFragment());
        }

        /**
         * The factory combines a fresh list store, a fresh common favorite store and the
         * Application.
         */
        private StylingSummaryListViewModel.ViewModelFactory newListViewModelFactory() {
            return new StylingSummaryListViewModel.ViewModelFactory(newListStore(), newCommonFavoriteStore(), (Application) Preconditions.checkNotNullFromComponent(appModule.getApp()));
        }
    }
}
