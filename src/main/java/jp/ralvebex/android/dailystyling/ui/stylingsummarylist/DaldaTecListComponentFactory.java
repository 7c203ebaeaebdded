package jp.ralvebex.android.dailystyling.ui.stylingsummarylist;

import android.app.Application;

import account.AccountSession;

import app.di.ResultCallback;

import app.di2.ApiRequests;

import app.injection.AppComponent;
import app.injection.MainView;

import app.recycler.NavMenuHandler;

import app.daldatec.injection.DaldaTecListFragmentModule;
import app.daldatec.injection.DaldaTecListMembersInjector;

import androidscheduler.SchedulerPair;

import coroutines.CoroutineSchedulers;

import dispatcher.Dispatcher;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore;
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor;

/**
 * Builds the component that injects DaldaTecListFragment. It has the same builder shape as
 * the detail factory but no provider.
 */
public abstract class DaldaTecListComponentFactory {

    public static DaldaTecListBuilder builder() {
        return new DaldaTecListBuilder();
    }

    /**
     * Calling a setter again replaces the earlier value. build hands both stored modules, with
     * their classes, to checks before constructing the component.
     */
    public static final class DaldaTecListBuilder {
        private DaldaTecListFragmentModule fragmentModule;

        private AppComponent appModule;

        private DaldaTecListBuilder() {
        }

        public DaldaTecListBuilder setFragmentModule(DaldaTecListFragmentModule fragmentModule) {
            this.fragmentModule = se.b_2.b(fragmentModule);
            return this;
        }

        public DaldaTecListBuilder setAppModule(AppComponent appModule) {
            this.appModule = se.b_2.b(appModule);
            return this;
        }

        public DaldaTecListMembersInjector build() {
            se.b_2.a(fragmentModule, DaldaTecListFragmentModule.class);
            se.b_2.a(appModule, AppComponent.class);
            return new DaldaTecListComponentImpl(fragmentModule, appModule);
        }
    }

    /**
     * Holds no providers. Every dependency is either read from appModule or constructed new on
     * each injectFragment call.
     */
    private static final class DaldaTecListComponentImpl implements DaldaTecListMembersInjector {
        private final DaldaTecListFragmentModule fragmentModule;
        private final AppComponent appModule;
        private final DaldaTecListComponentImpl componentSelf = this;

        private DaldaTecListComponentImpl(DaldaTecListFragmentModule fragmentModuleParam,
                                                AppComponent appModuleParam) {
            appModule = appModuleParam;
            this.fragmentModule = fragmentModuleParam;
        }

        /**
         * Same arguments in the same order as the detail component's FavoriteActionProcessor, with
         * the fragment from fragmentModule last.
         */
        private FavoriteActionProcessor newFavoriteStore() {
            return new FavoriteActionProcessor((Dispatcher) se.b_2.d(appModule.getGhStore()), (DailyStylingApi) se.b_2.d(appModule.getApiGateway()), (ApiRequests) se.b_2.d(appModule.getSettings()), (CoroutineSchedulers) se.b_2.d(appModule.getAnalytics()), (AccountSession) se.b_2.d(appModule.getAccountRepository()), (ResultCallback) se.b_2.d(appModule.getDeepLinkRouter()), fragmentModule.getFragment());
        }

        private CommonFavoriteStore newCommonFavoriteStore() {
            return new CommonFavoriteStore((AccountSession) se.b_2.d(appModule.getAccountRepository()), (Dispatcher) se.b_2.d(appModule.getGhStore()), fragmentModule.getFragment());
        }

        @Override
        public void inject(DaldaTecListFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Writes seven fields. Each appModule getter is cast to the setter's parameter type, and a
         * mismatched type fails with ClassCastException here.
         */
        private DaldaTecListFragment injectFragment(DaldaTecListFragment instance) {
            DaldaTecListFragmentInjector.injectApiService(instance, (MainView) se.b_2.d(appModule.getPresenter()));
            DaldaTecListFragmentInjector.injectSummaryActionCreator(instance, newEventCreator());
            DaldaTecListFragmentInjector.injectAppContext(instance, (AnalyticsTracker) se.b_2.d(appModule.getAppRepository()));
            DaldaTecListFragmentInjector.injectActionCreator(instance, newListActionCreator());
            DaldaTecListFragmentInjector.injectFavoriteStore(instance, newFavoriteStore());
            DaldaTecListFragmentInjector.injectSharedStore(instance, (AccountSession) se.b_2.d(appModule.getAccountRepository()));
            DaldaTecListFragmentInjector.injectViewModelFactory(instance, newListViewModelFactory());
            return instance;
        }

        private NavMenuHandler newEventCreator() {
            return new NavMenuHandler((AnalyticsTracker) se.b_2.d(appModule.getAppRepository()), (MainView) se.b_2.d(appModule.getPresenter()));
        }

        private DaldaTecListActionCreator newListActionCreator() {
            // Only this action creator receives the SchedulerPair, which is read from
            // getImageLoader.
            return new DaldaTecListActionCreator(fragmentModule.getFragment(), (Dispatcher) se.b_2.d(appModule.getGhStore()), (DailyStylingApi) se.b_2.d(appModule.getApiGateway()), (SchedulerPair) se.b_2.d(appModule.getImageLoader()));
        }

        private DaldaTecListStore newListStore() {
            return new DaldaTecListStore((Dispatcher) se.b_2.d(appModule.getGhStore()), fragmentModule.getFragment());
        }

        private DaldaTecListViewModel.ViewModelFactory newListViewModelFactory() {
            // Gets a new list store and a new common favorite store per injection, plus the
            // Application from appModule.
            return new DaldaTecListViewModel.ViewModelFactory(newListStore(), newCommonFavoriteStore(), (Application) se.b_2.d(appModule.getApplication()));
        }
    }
}
