/*
 * Builds a web view screen's dependencies from an AppComponent and a WebViewPageInfo module for
 * one page, then injects them into a WebViewFragment. The Builder needs both module and
 * appComponent before build(), which returns a WebViewInjector; inject fills ten fields through
 * WebViewActivityInjector. Page values are read from the module each time a provider runs:
 * session, URL, page name as ScreenRoute, and the initial WebViewState. Shared services come from
 * AppComponent getters checked for null. Nothing is cached, so each inject constructs a new action
 * creator, store, menu handler and bridge.
 */
package app.webview;

import app.injection.AppComponent;

import app.recycler.NavMenuHandler;

import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator;
import jp.ralvebex.android.dailystyling.ui.webview.WebViewStore;

import dagger.internal.Preconditions;

public abstract class WebViewComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private WebViewPageInfo module;

        private AppComponent dependencies;

        private Builder() {}

        public WebViewComponent.Builder module(WebViewPageInfo module) {
            // Null is rejected immediately, at the call, not at build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public WebViewComponent.Builder appComponent(AppComponent dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public WebViewInjector build() {
            // The module is checked first, so when both are missing the module is the one
            // reported.
            Preconditions.checkBuilderRequirement(module, WebViewPageInfo.class);
            Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
            return new WebViewComponentImpl(module, dependencies);
        }
    }

    private static final class WebViewComponentImpl implements WebViewInjector {
        private final WebViewComponentImpl webViewComponentImpl = this;
        private final AppComponent appComponent;
        private final WebViewPageInfo module;

        private WebViewComponentImpl(WebViewPageInfo module, AppComponent appComponent) {
            this.appComponent = appComponent;
            this.module = module;
        }

        private ActivityActionCreator activityActionCreator() {
            return new ActivityActionCreator(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()),
                    Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()), Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.getNotificationDataSource()),
                    Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
        }

        /**
         * Only assignments, so order has no effect. Five values are built locally: the action
         * creator, store, activity action creator, menu handler and bridge. The other five come
         * directly from AppComponent.
         */
        private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
            WebViewActivityInjector.setActionCreator(instance, webViewActionCreator());
            WebViewActivityInjector.setStore(instance, webViewStore());
            WebViewActivityInjector.setMySchedulers(instance, Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
            WebViewActivityInjector.setTransitionManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            WebViewActivityInjector.setActivityActionCreator(instance, activityActionCreator());
            WebViewActivityInjector.setMenuHandler(instance, navMenuHandler());
            WebViewActivityInjector.setTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            WebViewActivityInjector.setConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getWebViewConfig()));
            WebViewActivityInjector.setProductFlavorConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getProductFlavorConfig()));
            WebViewActivityInjector.setWebViewGaJavaScriptInterface(instance, webViewGaBridge());
            return instance;
        }

        private NavMenuHandler navMenuHandler() {
            return new NavMenuHandler(Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()),
                    Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
        }

        /**
         * Session, URL and page name come from the module given to the builder, so one component
         * instance serves one page.
         */
        private WebViewActionCreator webViewActionCreator() {
            // Session and URL are passed through without a null check. The page name goes through
            // provideWebViewMode, which throws if it is null.
            return new WebViewActionCreator(Preconditions.checkNotNullFromComponent(appComponent.getAppPref()),
                    Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), module.getSession(), module.getUrl(),
                    WebViewModeProvider.provideWebViewMode(module));
        }

        private WebViewGaBridge webViewGaBridge() {
            return new WebViewGaBridge(Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
        }

        /**
         * The initial state comes from the module through provideViewModel, which throws on a null
         * state. Each call builds a new store, so injections never share state.
         */
        private WebViewStore webViewStore() {
            return new WebViewStore(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()),
                    WebViewModuleProvider.provideViewModel(module));
        }

        @Override
        public void inject(WebViewFragment instance) {
            injectWebViewFragment(instance);
        }
    }
}
