/*
 * Assembles the dependencies of a StaffNameSearchFragment from a StaffSearchModule and an
 * AppComponent. The builder requires both, and the component wraps its single switching provider
 * in DoubleCheck, so one StaffSearchStore is created lazily and shared by every inject on that
 * component. Everything else is built anew per inject: the search use case, the follow action
 * creator with its StaffFavoriteUseCase, the follow store and the view-model factory.
 * module.sourceId() reaches the use case, follow action creator, follow store and search store
 * alike.
 */
package jp.ralvebex.android.dailystyling.ui.staffsearch;

import app.favorite.StaffFavoriteUseCase;

import app.injection.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.ralvebex.android.dailystyling.ui.common.FollowStaffActionCreator;

import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.CommonFollowStaffStore;

import staffsearchinject.StaffSearchInjectComponent;

import staffsearchinject.StaffSearchModule;

public abstract class StaffSearchComponent {
    /**
     * Returns a new, empty builder on each call.
     */
    public static StaffSearchComponent.StaffSearchComponentBuilder builder() {
        return new StaffSearchComponent.StaffSearchComponentBuilder();
    }

    public static final class StaffSearchComponentBuilder {
        private StaffSearchModule module;
        private AppComponent dependencies;

        private StaffSearchComponentBuilder() {
        }

        /**
         * Null is rejected immediately; a later call replaces the module.
         */
        public StaffSearchComponent.StaffSearchComponentBuilder module(StaffSearchModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public StaffSearchComponent.StaffSearchComponentBuilder appComponent(
                AppComponent dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Throws IllegalStateException if module or appComponent was never set.
         */
        public StaffSearchInjectComponent build() {
            Preconditions.checkBuilderRequirement(module, StaffSearchModule.class);
            Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
            return new StaffSearchComponent.StaffSearchComponentImpl(module, dependencies);
        }
    }

    private static final class StaffSearchComponentImpl implements StaffSearchInjectComponent {
        /**
         * Memoized provider of the shared StaffSearchStore, assigned during construction.
         */
        private Provider<StaffSearchStore> staffSearchStoreProvider;
        private final AppComponent dependencies;
        private final StaffSearchModule module;
        private final StaffSearchComponent.StaffSearchComponentImpl self = this;
        /**
         * Fields are assigned before initialize; the store provider only reads them when get is
         * first called.
         */
        private StaffSearchComponentImpl(StaffSearchModule module, AppComponent dependencies) {
            this.dependencies = dependencies;
            this.module = module;
            initialize(module, dependencies);
        }

        @SuppressWarnings("unchecked")
        private void initialize(StaffSearchModule module, AppComponent dependencies) {
            // DoubleCheck runs StaffSearchSwitchingProvider.get once and returns the same
            // StaffSearchStore on every later call.
            this.staffSearchStoreProvider = DoubleCheck.provider(new StaffSearchSwitchingProvider(self, 0));
        }

        /**
         * Despite the name this returns a new StaffSearchUseCase built from the dispatcher, API
         * gateway and source id.
         */
        private StaffSearchUseCase createStaffSearchActionCreator() {
            return new StaffSearchUseCase(
                Preconditions.checkNotNullFromComponent(dependencies.getDispatcher()),
                Preconditions.checkNotNullFromComponent(dependencies.getApiGateway()),
                module.sourceId()
            );
        }

        /**
         * Each call also makes its own StaffFavoriteUseCase through createFollowStaffApi.
         */
        private FollowStaffActionCreator createFollowStaffActionCreator() {
            return new FollowStaffActionCreator(
                Preconditions.checkNotNullFromComponent(dependencies.getDispatcher()),
                Preconditions.checkNotNullFromComponent(dependencies.getAccountRepository()),
                Preconditions.checkNotNullFromComponent(dependencies.getSchedulerPair()),
                createFollowStaffApi(),
                module.sourceId()
            );
        }

        /**
         * Built from the API gateway and the result callback; checkNotNullFromComponent throws if
         * the AppComponent returns null for either.
         */
        private StaffFavoriteUseCase createFollowStaffApi() {
            return new StaffFavoriteUseCase(
                Preconditions.checkNotNullFromComponent(dependencies.getApiGateway()),
                Preconditions.checkNotNullFromComponent(dependencies.getResultCallback())
            );
        }

        /**
         * Pairs the cached store with a fresh CommonFollowStaffStore, so two inject calls share
         * the search store but not the follow store.
         */
        private StaffSearchViewModel.StaffSearchViewModelFactory createStaffSearchViewModel() {
            return new StaffSearchViewModel.StaffSearchViewModelFactory(
                staffSearchStoreProvider.get(),
                Preconditions.checkNotNullFromComponent(dependencies.getSchedulerPair()),
                createFollowStaffStore()
            );
        }

        private CommonFollowStaffStore createFollowStaffStore() {
            return new CommonFollowStaffStore(
                Preconditions.checkNotNullFromComponent(dependencies.getAccountRepository()),
                Preconditions.checkNotNullFromComponent(dependencies.getDispatcher()),
                module.sourceId()
            );
        }

        /**
         * Sets navigator, scheduler pair, use case, follow action creator, view-model factory and
         * tracker in that order, and returns the fragment passed in.
         */
        private StaffNameSearchFragment injectStaffSearch(StaffNameSearchFragment instance) {
            StaffSearchInjector.injectResources(
                instance,
                Preconditions.checkNotNullFromComponent(dependencies.getPresenter())
            );
            StaffSearchInjector.injectDispatcher(
                instance,
                Preconditions.checkNotNullFromComponent(dependencies.getSchedulerPair())
            );
            StaffSearchInjector.injectActionCreator(
                instance,
                createStaffSearchActionCreator()
            );
            StaffSearchInjector.injectFollowActionCreator(
                instance,
                createFollowStaffActionCreator()
            );
            StaffSearchInjector.injectViewModelFactory(
                instance,
                createStaffSearchViewModel()
            );
            StaffSearchInjector.injectAppComponent(
                instance,
                Preconditions.checkNotNullFromComponent(dependencies.getAnalytics())
            );
            return instance;
        }

        @Override
        public void inject(StaffNameSearchFragment instance) {
            injectStaffSearch(instance);
        }

        // Creates the shared StaffSearchStore; id 0 is the only binding.
        private static final class StaffSearchSwitchingProvider<T> implements Provider<T> {
            private final StaffSearchComponent.StaffSearchComponentImpl component;
            private final int id;

            StaffSearchSwitchingProvider(StaffSearchComponent.StaffSearchComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // The bare provider constructs a new store each time; sharing comes only from the
                // DoubleCheck wrapper. Any id other than 0 throws AssertionError.
                switch (id) {
                    // As a static nested class it reaches dependencies and module through the
                    // component reference.
                    case 0: return (T) new StaffSearchStore(
                        Preconditions.checkNotNullFromComponent(component.dependencies.getAccountRepository()),
                        Preconditions.checkNotNullFromComponent(component.dependencies.getDispatcher()),
                        component.module.sourceId()
                    );
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
