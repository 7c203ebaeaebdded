/*
 * A Builder collects the AppComponent and the LiveMovieListModule, build() checks that both were
 * set and wraps them in an Injector, and inject() then fills every dependency field of a
 * LiveMovieListFragment. The module's view id goes to the list store, the favorite store and the
 * action creator alike, so all three carry the same view id.
 */
package app.livemovielist.di;

import app.injection.AppComponent;
import dagger.internal.Preconditions;

/**
 * Builds the injector of LiveMovieListFragment from the app component and the LiveMovieListModule. Every injection creates its own
 * stores, action creators and helpers; application-wide objects come from the app component.
 */
public final class DaggerLiveMovieListComponent {
    /**
     * The class is never instantiated; builder() is its only entry point.
     */
    private DaggerLiveMovieListComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private app.livemovielist.di.LiveMovieListModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails here with a NullPointerException, not later in build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder liveMovieListModule(app.livemovielist.di.LiveMovieListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Injector build() {
            // Each check throws IllegalStateException when its setter was never called, so a
            // missing dependency fails at build time instead of inside inject().
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(module, app.livemovielist.di.LiveMovieListModule.class);
            return new Injector(appComponent, module);
        }
    }

    public static final class Injector {
        private final AppComponent a;
        private final app.livemovielist.di.LiveMovieListModule m;

        private Injector(AppComponent appComponent, app.livemovielist.di.LiveMovieListModule module) {
            this.a = appComponent;
            this.m = module;
        }

        public void inject(app.livemovielist.LiveMovieListFragment instance) {
            instance.tracker = a.getAnalytics();
            // The factory gets new store instances on every inject() call, while the dispatcher
            // and repositories come from the app component.
            instance.factory = new app.livemovielist.LiveMovieListViewModel.ViewModelFactory(new jp.ralvebex.android.dailystyling.ui.livemovielist.flux.LiveMovieListStore(a.getDispatcher(), m.getViewId()), new jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore(a.getAccountRepository(), a.getDispatcher(), m.getViewId()), a.getMasterRepository());
            instance.actionCreator = new jp.ralvebex.android.dailystyling.ui.livemovielist.flux.LiveMovieListActionCreator(m.getViewId(), a.getDispatcher(), a.getApiGateway());
            instance.transitionManager = a.getPresenter();
            instance.accountRepository = a.getAccountRepository();
            instance.beaconTracker = a.getBeaconTracker();
            // The menu handler is built from the app component's analytics and presenter, the same
            // sources that tracker and transitionManager come from.
            instance.menuItemHandler = new app.recycler.NavMenuHandler(a.getAnalytics(), a.getPresenter());
        }
    }
}
