/*
 * Builds a FavoriteShopInjector that fills a FavoriteShopFragment with objects from an
 * AppComponent. Callers go builder(), then appComponent(...), then build(). The returned
 * implementation keeps only the AppComponent. On each inject call it asks the AppComponent again
 * for every dependency, creates a fresh action creator and store, and hands them all to
 * FavoriteShopMembersInjector. Nothing is cached between inject calls, so two injected fragments
 * each get their own FavoriteShopStore.
 */
package app.favorite.di;

import account.AccountSession;
import androidscheduler.SchedulerPair;
import app.injection.AppComponent;
import app.injection.MainView;
import app.render.Renderer;
import flux.Dispatcher;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;
import jp.ralvebex.android.dailystyling.ui.favorite.shop.FavoriteShopActionCreator;
import jp.ralvebex.android.dailystyling.ui.favorite.shop.FavoriteShopStore;
import dagger.internal.Preconditions;

public abstract class FavoriteShopComponent {

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null at once with NullPointerException, so once this has been called the builder
         * never holds a null AppComponent.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if appComponent(...) was never called; calling build twice
         * yields two independent injectors over the same AppComponent.
         */
        public FavoriteShopInjector build() {
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new FavoriteShopComponentImpl(this.appComponent);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private static final class FavoriteShopComponentImpl implements FavoriteShopInjector {

        private final FavoriteShopComponentImpl self;

        private final AppComponent appComponent;

        private FavoriteShopComponentImpl(AppComponent appComponent) {
            this.self = this;
            this.appComponent = appComponent;
        }

        /**
         * A new action creator on every call; it takes its Dispatcher from the same getDispatcher
         * source as favoriteShopStore.
         */
        private FavoriteShopActionCreator favoriteShopActionCreator() {
            return new FavoriteShopActionCreator((DailyStylingApi) Preconditions.checkNotNullFromComponent(this.appComponent.getApiGateway()), (SchedulerPair) Preconditions.checkNotNullFromComponent(this.appComponent.getSchedulerPair()), (AccountSession) Preconditions.checkNotNullFromComponent(this.appComponent.getAccountRepository()), (Dispatcher) Preconditions.checkNotNullFromComponent(this.appComponent.getDispatcher()));
        }

        /**
         * A new store is built on every call, so each injected fragment ends up with its own
         * FavoriteShopStore instance.
         */
        private FavoriteShopStore favoriteShopStore() {
            return new FavoriteShopStore((Dispatcher) Preconditions.checkNotNullFromComponent(this.appComponent.getDispatcher()));
        }

        /**
         * Each dependency is fetched and null-checked just before its setter runs. A null from any
         * AppComponent getter throws NullPointerException partway through, leaving the fragment
         * with only the fields set before it. inject ignores the returned fragment.
         */
        private FavoriteShopFragment injectFavoriteShopFragment(FavoriteShopFragment favoriteShopFragment) {
            FavoriteShopMembersInjector.setGateway(favoriteShopFragment, Preconditions.checkNotNullFromComponent(this.appComponent.getPresenter()));
            FavoriteShopMembersInjector.setRepository(favoriteShopFragment, (SchedulerPair) Preconditions.checkNotNullFromComponent(this.appComponent.getSchedulerPair()));
            FavoriteShopMembersInjector.setViewModel(favoriteShopFragment, favoriteShopActionCreator());
            FavoriteShopMembersInjector.setStore(favoriteShopFragment, favoriteShopStore());
            FavoriteShopMembersInjector.setAppConfig(favoriteShopFragment, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.appComponent.getAnalytics()));
            FavoriteShopMembersInjector.setUiHandler(favoriteShopFragment, (Renderer) Preconditions.checkNotNullFromComponent(this.appComponent.getRenderer()));
            return favoriteShopFragment;
        }

        @Override // app.favorite.di.FavoriteShopInjector
        public void inject(FavoriteShopFragment favoriteShopFragment) {
            injectFavoriteShopFragment(favoriteShopFragment);
        }
    }
}
