/*
 * Builds the splash screen's dependencies from an AppComponent and injects them into a
 * SplashFragment. builder() returns a Builder that must be given appComponent before build(),
 * which returns a SplashInjector. Its inject fills five fragment fields through
 * SplashActivityInjector. Shared services come from AppComponent getters, each checked for null.
 * No provider method caches anything, so every inject builds a fresh SplashViewModelFactory with
 * its own store, action creator and use cases.
 */
package app.splash;

import app.favorite.AccountRepositoryUseCase;
import app.favorite.DeviceIdInitializer;
import app.favorite.FavoriteCacheRefresher;
import app.favorite.PushFlagUseCase;
import app.favorite.SecretSaleUseCase;
import app.favorite.StaffListRefresher;

import app.injection.AppComponent;

import app.master2.MasterUpdater;

import app.splash.SplashViewModel.SplashViewModelFactory;

import jp.ralvebex.android.dailystyling.ui.splash.SplashActionCreator;
import jp.ralvebex.android.dailystyling.ui.splash.SplashStore;
import jp.ralvebex.android.dailystyling.usecase.VersionUseCase;

import dagger.internal.Preconditions;

public abstract class SplashComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent dependencies;

        private Builder() {}

        public SplashComponent.Builder appComponent(AppComponent dependencies) {
            // A null AppComponent is rejected here, at the call, rather than later at build().
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public SplashInjector build() {
            // Fails when appComponent(...) was never called, so an implementation never holds a
            // null AppComponent.
            Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
            return new SplashComponentImpl(dependencies);
        }
    }

    private static final class SplashComponentImpl implements SplashInjector {
        private final SplashComponentImpl splashComponentImpl = this;
        private final AppComponent appComponent;

        private SplashComponentImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * As with every provider here, a new instance is built per call. checkNotNullFromComponent
         * throws a NullPointerException if the AppComponent getter returns null.
         */
        private AccountRepositoryUseCase accountRepositoryUseCase() {
            return new AccountRepositoryUseCase(Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()));
        }

        private FavoriteCacheRefresher favoriteCacheRefresher() {
            return new FavoriteCacheRefresher(Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAppPref()));
        }

        private PushFlagUseCase pushFlagUseCase() {
            return new PushFlagUseCase(Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAppPref()));
        }

        /**
         * The setters only assign fields, so their order has no effect. Only the view-model
         * factory is built locally; the other four values come straight from AppComponent.
         */
        private SplashFragment injectSplashFragment(SplashFragment instance) {
            SplashActivityInjector.setRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            SplashActivityInjector.setAppConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            SplashActivityInjector.setViewModel(instance, splashViewModelFactory());
            SplashActivityInjector.setNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.getPerformanceTraces()));
            SplashActivityInjector.setTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()));
            return instance;
        }

        private MasterUpdater masterUpdater() {
            return new MasterUpdater(Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), Preconditions.checkNotNullFromComponent(appComponent.getAppPref()));
        }

        private StaffListRefresher staffListRefresher() {
            return new StaffListRefresher(Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()));
        }

        private SecretSaleUseCase secretSaleUseCase() {
            return new SecretSaleUseCase(Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()));
        }

        /**
         * Builds nine fresh collaborators for the action creator. The account repository is also
         * passed directly, in addition to the use cases that already receive it.
         */
        private SplashActionCreator splashActionCreator() {
            return new SplashActionCreator(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()),
                    Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), versionUseCase(), masterUpdater(),
                    staffListRefresher(), accountRepositoryUseCase(), deviceIdInitializer(), favoriteCacheRefresher(),
                    Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()), secretSaleUseCase(), pushFlagUseCase());
        }

        /**
         * Takes the same AppComponent dispatcher getter that splashActionCreator uses.
         */
        private SplashStore splashStore() {
            return new SplashStore(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()));
        }

        /**
         * Called once per inject, so each injected fragment gets a factory wrapping its own new
         * store and new action creator.
         */
        private SplashViewModelFactory splashViewModelFactory() {
            return new SplashViewModelFactory(splashStore(), splashActionCreator(),
                    Preconditions.checkNotNullFromComponent(appComponent.getAppPref()), Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.getApp()), Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()),
                    Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
        }

        private DeviceIdInitializer deviceIdInitializer() {
            return new DeviceIdInitializer(Preconditions.checkNotNullFromComponent(appComponent.getAppPref()));
        }

        private VersionUseCase versionUseCase() {
            return new VersionUseCase(Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()));
        }

        @Override
        public void inject(SplashFragment instance) {
            // The fragment is filled in place; the returned instance is discarded.
            injectSplashFragment(instance);
        }
    }
}
