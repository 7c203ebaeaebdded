package app.splash;

import app.favorite.AccountRepositoryUseCase;
import app.favorite.DeviceIdInitializer;
import app.favorite.FavoriteCacheRefresher;
import app.favorite.PushFlagUseCase;
import app.favorite.SecretSaleUseCase;
import app.favorite.StaffListRefresher;

import app.injection.AppComponent;

import app.master2.MasterUpdater;

import jp.ralvebex.android.dailystyling.ui.splash.SplashActionCreator;
import jp.ralvebex.android.dailystyling.ui.splash.SplashStore;
import jp.ralvebex.android.dailystyling.usecase.VersionUseCase;

import se.Preconditions;

/**
 * Builds the splash injector from an AppComponent. Nothing is cached here: every accessor below
 * creates new objects on each call.
 */
public abstract class SplashComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent dependencies;

        private Builder() {}

        /**
         * Returns the same builder so calls can be chained.
         */
        public SplashComponent.Builder setDependencies(AppComponent dependencies) {
            this.dependencies = Preconditions.b(dependencies);
            return this;
        }

        /**
         * The dependency is passed to checkBuilderRequirement before the implementation is
         * created, so setDependencies must be called first.
         */
        public SplashInjector build() {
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
         * This use case and the ones below are created anew for each call, not shared across
         * injections.
         */
        private AccountRepositoryUseCase accountRepositoryUseCase() {
            return new AccountRepositoryUseCase(Preconditions.d(appComponent.dailyStylingApi()),
                    Preconditions.d(appComponent.accountSession()));
        }

        private FavoriteCacheRefresher favoriteCacheRefresher() {
            return new FavoriteCacheRefresher(Preconditions.d(appComponent.dailyStylingApi()),
                    Preconditions.d(appComponent.accountSession()));
        }

        private PushFlagUseCase pushFlagUseCase() {
            return new PushFlagUseCase(Preconditions.d(appComponent.dailyStylingApi()),
                    Preconditions.d(appComponent.appPreferences()));
        }

        /**
         * Each injection gets a new view model factory, which brings a new store and action
         * creator with it.
         */
        private SplashFragment injectSplashFragment(SplashFragment instance) {
            SplashActivityInjector.setRemoteConfig(instance, Preconditions.d(appComponent.mainView()));
            SplashActivityInjector.setAppConfig(instance, Preconditions.d(appComponent.analyticsTracker()));
            SplashActivityInjector.setViewModel(instance, splashViewModelFactory());
            SplashActivityInjector.setNavigator(instance, Preconditions.d(appComponent.performanceTraces()));
            SplashActivityInjector.setTracker(instance, Preconditions.d(appComponent.accountSession()));
            return instance;
        }

        private MasterUpdater masterUpdater() {
            return new MasterUpdater(Preconditions.d(appComponent.dailyStylingApi()),
                    Preconditions.d(appComponent.schedulerPair()), Preconditions.d(appComponent.appPreferences()));
        }

        private StaffListRefresher staffListRefresher() {
            return new StaffListRefresher(Preconditions.d(appComponent.dailyStylingApi()),
                    Preconditions.d(appComponent.appPreferences()));
        }

        private SecretSaleUseCase secretSaleUseCase() {
            return new SecretSaleUseCase(Preconditions.d(appComponent.dailyStylingApi()),
                    Preconditions.d(appComponent.accountSession()));
        }

        /**
         * The argument order must match the SplashActionCreator constructor, and several arguments
         * are built here per call.
         */
        private SplashActionCreator splashActionCreator() {
            return new SplashActionCreator(Preconditions.d(appComponent.dispatcher()),
                    Preconditions.d(appComponent.schedulerPair()), versionUseCase(), masterUpdater(),
                    favoriteCacheRefresher(), accountRepositoryUseCase(), deviceIdInitializer(), staffListRefresher(),
                    Preconditions.d(appComponent.accountSession()), secretSaleUseCase(), pushFlagUseCase());
        }

        /**
         * The store and the action creator are built independently. They share only the dispatcher
         * taken from the AppComponent.
         */
        private SplashStore splashStore() {
            return new SplashStore(Preconditions.d(appComponent.dispatcher()));
        }

        /**
         * Creating the factory also builds its store and action creator, so each factory has its
         * own pair.
         */
        private SplashViewModelFactory splashViewModelFactory() {
            return new SplashViewModelFactory(splashStore(), splashActionCreator(),
                    Preconditions.d(appComponent.appPreferences()), Preconditions.d(appComponent.accountSession()),
                    Preconditions.d(appComponent.application()), Preconditions.d(appComponent.analyticsTracker()),
                    Preconditions.d(appComponent.schedulerPair()));
        }

        private DeviceIdInitializer deviceIdInitializer() {
            return new DeviceIdInitializer(Preconditions.d(appComponent.appPreferences()));
        }

        private VersionUseCase versionUseCase() {
            return new VersionUseCase(Preconditions.d(appComponent.dailyStylingApi()));
        }

        @Override
        public void inject(SplashFragment instance) {
            injectSplashFragment(instance);
        }
    }
}
