/*
 * Assembles the dependencies of a StaffItemFragment from a ParamsHolder and an AppComponent. The
 * builder demands both before it builds, and the component then creates two memoized providers,
 * one for the holder's fragment hash and one for its TransitionParams. Each inject call builds a
 * fresh view-model factory, action creator, store and NavMenuHandler. All of them receive the same
 * cached hash and params, so values read from the holder stay fixed for the life of one component.
 */
package jp.ralvebex.android.dailystyling.ui.staffitem;

import app.injection.AppComponent;

import app.recycler.NavMenuHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import staff.StaffItemInjectComponent;

public abstract class StaffItemComponent {
    public static StaffItemComponent.StaffItemComponentBuilder builder() {
        return new StaffItemComponent.StaffItemComponentBuilder();
    }

    public static final class StaffItemComponentBuilder {
        private ParamsHolder module;
        private AppComponent dependencies;

        private StaffItemComponentBuilder() {
        }

        /**
         * Null is rejected here at once; calling again replaces the previous holder.
         */
        public StaffItemComponent.StaffItemComponentBuilder params(ParamsHolder module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public StaffItemComponent.StaffItemComponentBuilder appComponent(
            AppComponent dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Throws IllegalStateException if params or appComponent was never supplied.
         */
        public StaffItemInjectComponent build() {
            Preconditions.checkBuilderRequirement(module, ParamsHolder.class);
            Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
            return new StaffItemComponent.StaffItemComponentImpl(module, dependencies);
        }
    }

    private static final class StaffItemComponentImpl implements StaffItemInjectComponent {
        /**
         * Both providers are assigned in initialize, which the constructor calls last, so neither
         * is null once construction returns.
         */
        private Provider<Integer> integerProvider;
        private Provider<StaffItemFragment.TransitionParams> transitionParamsProvider;
        private final AppComponent dependencies;
        private final ParamsHolder module;
        /**
         * Handed to the switching providers so their get can read module after construction.
         */
        private final StaffItemComponent.StaffItemComponentImpl self = this;

        private StaffItemComponentImpl(ParamsHolder module, AppComponent dependencies) {
            this.dependencies = dependencies;
            this.module = module;
            initialize(module, dependencies);
        }

        @SuppressWarnings("unchecked")
        private void initialize(ParamsHolder module, AppComponent dependencies) {
            // DoubleCheck calls the inner provider on the first get only and returns that result
            // afterwards. For example, one inject calls transitionParamsProvider.get() from both
            // createStaffItemViewModel and createStaffItemStore; getParams runs just once, so both
            // receive the same object.
            this.integerProvider = DoubleCheck.provider(
                new StaffItemSwitchingProvider(self, 0)
            );
            this.transitionParamsProvider = DoubleCheck.provider(
                new StaffItemSwitchingProvider(self, 1)
            );
        }

        /**
         * Fills five fields in order: view-model factory, navigator, tracker, menu handler and
         * account session, then returns the fragment passed in.
         */
        private StaffItemFragment injectStaffItem(StaffItemFragment instance) {
            StaffItemInjector.injectViewModelFactory(
                instance,
                createStaffItemViewModel()
            );
            StaffItemInjector.injectResources(
                instance,
                Preconditions.checkNotNullFromComponent(dependencies.getPresenter())
            );
            StaffItemInjector.injectAppComponent(
                instance,
                Preconditions.checkNotNullFromComponent(dependencies.getAnalytics())
            );
            // createStaffItemProvider yields a new NavMenuHandler built from the analytics tracker
            // and getPresenter().
            StaffItemInjector.injectEventBus(instance, createStaffItemProvider());
            StaffItemInjector.injectFavoriteStore(
                instance,
                Preconditions.checkNotNullFromComponent(dependencies.getAccountRepository())
            );
            return instance;
        }

        private NavMenuHandler createStaffItemProvider() {
            return new NavMenuHandler(
                Preconditions.checkNotNullFromComponent(dependencies.getAnalytics()),
                Preconditions.checkNotNullFromComponent(dependencies.getPresenter())
            );
        }

        /**
         * Creates a new action creator and store for this factory, while the params come from the
         * cached provider.
         */
        private StaffItemViewModel.Factory createStaffItemViewModel() {
            return new StaffItemViewModel.Factory(
                Preconditions.checkNotNullFromComponent(dependencies.getMasterRepository()),
                createActionCreator(),
                createStaffItemStore(),
                Preconditions.checkNotNullFromComponent(dependencies.getSchedulerPair()),
                Preconditions.checkNotNullFromComponent(dependencies.getApp()),
                transitionParamsProvider.get());
        }

        private StaffItemActionCreator createActionCreator() {
            return new StaffItemActionCreator(
                Preconditions.checkNotNullFromComponent(dependencies.getDispatcher()),
                Preconditions.checkNotNullFromComponent(dependencies.getApiGateway()),
                Preconditions.checkNotNullFromComponent(dependencies.getSchedulerPair()),
                integerProvider.get()
            );
        }

        /**
         * The store receives the same cached hash and params as the action creator and view-model
         * factory.
         */
        private StaffItemStore createStaffItemStore() {
            return new StaffItemStore(
                Preconditions.checkNotNullFromComponent(dependencies.getDispatcher()),
                integerProvider.get(),
                transitionParamsProvider.get()
            );
        }

        @Override
        public void inject(StaffItemFragment instance) {
            injectStaffItem(instance);
        }

        // Supplies the module value selected by id.
        private static final class StaffItemSwitchingProvider<T> implements Provider<T> {
            private final StaffItemComponent.StaffItemComponentImpl component;
            private final int id;

            StaffItemSwitchingProvider(
                StaffItemComponent.StaffItemComponentImpl component,
                int id
            ) {
                this.component = component;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Id 0 gives the fragment hash and id 1 the TransitionParams, which
                // StaffItemProvider rejects if null; any other id throws AssertionError. The cast
                // is unchecked, so a mismatch between id and T would surface only where the value
                // is used.
                switch (id) {
                    case 0:
                        // Casting through Object lets the value be converted to the type variable
                        // T, with boxing if it is a primitive.
                        return (T) (Object) component.module.getFragmentHash();

                    case 1:
                        return (T) StaffItemProvider
                            .getStaffItemStoreProvider(component.module);
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
