/*
 * Builds the dependency graph for the settings screens from a parent AppComponent and injects it
 * into SettingsFragment and SettingsGenreFragment. A caller gets a builder, passes the
 * AppComponent and calls build, which returns a SettingsInjector. Each inject call reads shared
 * services such as the dispatcher, schedulers, API gateway and analytics from the AppComponent,
 * and null-checks each one. Action creators, stores, favorite submitters and menu handlers are
 * built anew for every injection, so two fragments never share them. Only the brand store provider
 * is cached, through DoubleCheck.
 */
package app.settings;

import account.AccountSession;

import androidscheduler.SchedulerPair;

import app.favorite.FavoriteSubmitter;

import app.genre.settings.SettingsGenreFieldSetters;
import app.genre.settings.SettingsGenreFragment;

import app.injection.AppComponent;
import app.injection.MainView;

import app.master2.MasterRepository;

import app.recycler.NavMenuHandler;

import flux.Dispatcher;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;
import jp.ralvebex.android.dailystyling.ui.setting.SettingsStore;
import jp.ralvebex.android.dailystyling.ui.setting.brand.SettingBrandStore;
import jp.ralvebex.android.dailystyling.ui.setting.genre.GenreActionCreator;
import jp.ralvebex.android.dailystyling.ui.setting.genre.SettingsGenreStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class SettingsComponent {
    public static SettingsComponentBuilder builder() {
        return new SettingsComponentBuilder();
    }

    public static final class SettingsComponentBuilder {
        /**
         * Stays null until appComponent(...) is called; build relies on this to detect a missing
         * parent component.
         */
        private AppComponent module;

        private SettingsComponentBuilder() {
        }

        public SettingsComponentBuilder appComponent(AppComponent appComponent) {
            // Rejects a null component at once, so the failure appears at the call site and not
            // later inside build.
            this.module = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module goes through Preconditions.checkBuilderRequirement, so setModule must be called first.
         */
        public SettingsInjector build() {
            // Throws when appComponent(...) was never called, so no component is created with a
            // null parent.
            Preconditions.checkBuilderRequirement(this.module, AppComponent.class);
            return new SettingsComponentImpl(this.module);
        }
    }

    private static final class SettingsComponentImpl implements SettingsInjector {
        private Provider brandStoreProvider;
        private final AppComponent module;
        /**
         * Gives the nested provider a reference to this component, from which it reaches the
         * module.
         */
        private final SettingsComponentImpl self = this;

        private SettingsComponentImpl(AppComponent appComponent) {
            this.module = appComponent;
            this.initialize(appComponent);
        }

        /**
         * Static accessor that SettingBrandStoreProvider uses to read the private module field.
         */
        static AppComponent getModule(SettingsComponentImpl settingsComponentImpl) {
            return settingsComponentImpl.module;
        }

        private final void initialize(AppComponent appComponent) {
            // DoubleCheck makes the SettingBrandStore lazy: the first get builds it, and every
            // later get on this component returns that same instance.
            this.brandStoreProvider = DoubleCheck.provider(new SettingBrandStoreProvider(this.self, 0));
        }

        /**
         * Sets seven fields. Transition manager, account session, schedulers and tracker come
         * straight from the AppComponent, while the action creator, store and menu handler are
         * newly built. Each component getter goes through checkNotNullFromComponent, so a null
         * from the parent throws instead of being stored.
         */
        private final SettingsFragment injectSettingsFragment(SettingsFragment settingsFragment) {
            SettingsFieldSetters.setTransitionManager(settingsFragment, Preconditions.checkNotNullFromComponent(this.module.getPresenter()));
            SettingsFieldSetters.setAccountRepository(settingsFragment, (AccountSession) Preconditions.checkNotNullFromComponent(this.module.getAccountRepository()));
            SettingsFieldSetters.setMySchedulers(settingsFragment, (SchedulerPair) Preconditions.checkNotNullFromComponent(this.module.getSchedulerPair()));
            SettingsFieldSetters.setSettingsActionCreator(settingsFragment, createSettingsActionCreator());
            SettingsFieldSetters.setSettingsStore(settingsFragment, createSettingsStore());
            SettingsFieldSetters.setTracker(settingsFragment, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.module.getAnalytics()));
            SettingsFieldSetters.setMenuHandler(settingsFragment, createNavMenuHandler());
            return settingsFragment;
        }

        /**
         * Sets six fields on the genre fragment, each newly built or null-checked like those of
         * the settings fragment, with its own genre action creator and store.
         */
        private final SettingsGenreFragment injectSettingsGenreFragment(SettingsGenreFragment settingsGenreFragment) {
            SettingsGenreFieldSetters.setTransitionManager(settingsGenreFragment, Preconditions.checkNotNullFromComponent(this.module.getPresenter()));
            SettingsGenreFieldSetters.setSchedulers(settingsGenreFragment, (SchedulerPair) Preconditions.checkNotNullFromComponent(this.module.getSchedulerPair()));
            SettingsGenreFieldSetters.setGenreActionCreator(settingsGenreFragment, createGenreActionCreator());
            SettingsGenreFieldSetters.setStore(settingsGenreFragment, createSettingsGenreStore());
            SettingsGenreFieldSetters.setTracker(settingsGenreFragment, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.module.getAnalytics()));
            SettingsGenreFieldSetters.setMenuHandler(settingsGenreFragment, createNavMenuHandler());
            return settingsGenreFragment;
        }

        /**
         * Builds a new handler on each call from the analytics tracker and presenter, so each
         * fragment holds its own instance.
         */
        private final NavMenuHandler createNavMenuHandler() {
            return new NavMenuHandler((AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.module.getAnalytics()), Preconditions.checkNotNullFromComponent(this.module.getPresenter()));
        }

        /**
         * A new submitter is made for every action creator that needs one, from the API gateway
         * and account session.
         */
        private final FavoriteSubmitter createFavoriteSubmitter() {
            return new FavoriteSubmitter((DailyStylingApi) Preconditions.checkNotNullFromComponent(this.module.getApiGateway()), (AccountSession) Preconditions.checkNotNullFromComponent(this.module.getAccountRepository()));
        }

        /**
         * Gets dispatcher, schedulers, API, master repository and a new favorite submitter, in the
         * order the constructor expects.
         */
        private final SettingsActionCreator createSettingsActionCreator() {
            return new SettingsActionCreator((Dispatcher) Preconditions.checkNotNullFromComponent(this.module.getDispatcher()), (SchedulerPair) Preconditions.checkNotNullFromComponent(this.module.getSchedulerPair()), (DailyStylingApi) Preconditions.checkNotNullFromComponent(this.module.getApiGateway()), (MasterRepository) Preconditions.checkNotNullFromComponent(this.module.getMasterRepository()), createFavoriteSubmitter());
        }

        /**
         * Takes the same services as the settings action creator plus the account session, but
         * passes them in a different order.
         */
        private final GenreActionCreator createGenreActionCreator() {
            return new GenreActionCreator((AccountSession) Preconditions.checkNotNullFromComponent(this.module.getAccountRepository()), (MasterRepository) Preconditions.checkNotNullFromComponent(this.module.getMasterRepository()), (Dispatcher) Preconditions.checkNotNullFromComponent(this.module.getDispatcher()), (SchedulerPair) Preconditions.checkNotNullFromComponent(this.module.getSchedulerPair()), (DailyStylingApi) Preconditions.checkNotNullFromComponent(this.module.getApiGateway()), createFavoriteSubmitter());
        }

        private final SettingsGenreStore createSettingsGenreStore() {
            return new SettingsGenreStore((Dispatcher) Preconditions.checkNotNullFromComponent(this.module.getDispatcher()));
        }

        /**
         * A fresh store per injection, connected to the shared dispatcher from the AppComponent.
         */
        private final SettingsStore createSettingsStore() {
            return new SettingsStore((Dispatcher) Preconditions.checkNotNullFromComponent(this.module.getDispatcher()));
        }

        @Override
        public void inject(SettingsFragment settingsFragment) {
            this.injectSettingsFragment(settingsFragment);
        }

        @Override
        public void inject(SettingsGenreFragment settingsGenreFragment) {
            this.injectSettingsGenreFragment(settingsGenreFragment);
        }

        /**
         * Provider keyed by an integer id. Id 0 is the only one it can produce, and it yields a
         * SettingBrandStore.
         */
        private static final class SettingBrandStoreProvider implements Provider {
            private final int id;
            private final SettingsComponentImpl component;

            SettingBrandStoreProvider(SettingsComponentImpl settingsComponentImpl, int n) {
                this.component = settingsComponentImpl;
                this.id = n;
            }

            @Override
            public Object get() {
                int n = this.id;
                if (n != 0) {
                    // Any id other than 0 fails hard, with the id carried in the error.
                    throw new AssertionError(n);
                }
                // Reads the dispatcher through the outer component's module on each call. The
                // DoubleCheck wrapper means this happens once per component.
                return new SettingBrandStore((Dispatcher) Preconditions.checkNotNullFromComponent(SettingsComponentImpl.getModule(this.component).getDispatcher()));
            }
        }
    }
}
