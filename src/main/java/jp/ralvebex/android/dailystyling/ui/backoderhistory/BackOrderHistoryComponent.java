/*
 * Builds the dependency graph for a back-order history fragment from an app-wide component and a
 * key. The Builder requires both inputs before build. The resulting component injects a fragment
 * by constructing fresh action creators, stores, a ViewModel factory and a menu handler from the
 * app component's getters. The key's fragment hash is read once through a cached provider and
 * handed to every action creator and store, so they all share one value.
 */
package jp.ralvebex.android.dailystyling.ui.backoderhistory;

import backorder.BackorderHistoryFragmentComponent;
import app.ui.backorder.BackorderHistoryKey;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.injection.AppComponent;

import jp.ralvebex.android.dailystyling.ui.master.MasterActionCreator;
import jp.ralvebex.android.dailystyling.ui.master.MasterStore;

import app.recycler.NavMenuHandler;

public abstract class BackOrderHistoryComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private AppComponent module;

        private BackorderHistoryKey activityModule;

        private Builder() {

        }

        public Builder module(AppComponent module) {
            // Null is rejected here at once; an unset module is caught later by build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder activityModule(BackorderHistoryKey activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public BackorderHistoryFragmentComponent build() {
            // Throws if either setter was never called, so the component never starts with a null
            // input.
            Preconditions.checkBuilderRequirement(activityModule, BackorderHistoryKey.class);
            Preconditions.checkBuilderRequirement(module, AppComponent.class);
            return new BackOrderHistoryComponentImpl(activityModule, module);
        }
    }

    private static final class BackOrderHistoryComponentImpl implements BackorderHistoryFragmentComponent {
        private final BackOrderHistoryComponentImpl component = this;

        /**
         * Holds the fragment hash; it is assigned in initialize, which the constructor calls after
         * setting both fields.
         */
        private Provider intProvider;

        private final AppComponent module;

        private final BackorderHistoryKey activityModule;

        private BackOrderHistoryComponentImpl(BackorderHistoryKey activityModuleParam, AppComponent moduleParam) {

            this.module = moduleParam;
            this.activityModule = activityModuleParam;
            initialize(activityModuleParam, moduleParam);

        }

        /**
         * Static accessor that lets SwitchingProvider read the key field.
         */
        static BackorderHistoryKey getActivityModule(BackOrderHistoryComponentImpl instance) {
            return instance.activityModule;
        }

        private BackOrderHistoryActionCreator actionCreator() {
            // Each call builds a new instance; only the Integer hash is shared, and it comes from
            // the cached provider.
            return new BackOrderHistoryActionCreator(Preconditions.checkNotNullFromComponent(module.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(module.getSchedulerPair()), Preconditions.checkNotNullFromComponent(module.getDispatcher()),
                    Preconditions.checkNotNullFromComponent(module.getAccountRepository()), (Integer) this.intProvider.get());
        }

        private BackOrderHistoryStore store() {
            return new BackOrderHistoryStore(Preconditions.checkNotNullFromComponent(module.getDispatcher()),
                    (Integer) this.intProvider.get());
        }

        private BackOrderHistoryViewModel.BackOrderHistoryViewModelFactory viewModel() {
            // Both action creators and both stores made here receive the same hash value.
            return new BackOrderHistoryViewModel.BackOrderHistoryViewModelFactory(actionCreator(), masterActionCreator(), store(), masterStore(), Preconditions.checkNotNullFromComponent(module.getSchedulerPair()));
        }

        @SuppressWarnings("unchecked")
        private void initialize(final BackorderHistoryKey activityModuleParam,
                                  final AppComponent moduleParam) {
            // DoubleCheck caches the result of the first get, so getFragmentHash runs only once
            // for this component however many dependencies ask for it.
            this.intProvider =
                    DoubleCheck.provider(new SwitchingProvider(component, 0));

        }

        @Override
        public void inject(BackOrderHistoryFragment instance) {
            injectActivity(instance);
        }

        /**
         * Returns the same instance it was given, after setting its fields.
         */
        private BackOrderHistoryFragment injectActivity(BackOrderHistoryFragment instance)
        {
            // Fields are filled in this order: presenter, menu handler, ViewModel factory,
            // analytics tracker.
            BackOrderHistoryInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(module.getPresenter()));
            BackOrderHistoryInjector.injectEventCreator(instance, eventCreator());
            BackOrderHistoryInjector.injectViewModel(instance, viewModel());
            BackOrderHistoryInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(module.getAnalytics()));
            return instance;
        }

        private MasterActionCreator masterActionCreator() {
            return new MasterActionCreator(Preconditions.checkNotNullFromComponent(module.getDispatcher()), Preconditions.checkNotNullFromComponent(module.getSchedulerPair()), Preconditions.checkNotNullFromComponent(module.getMasterRepository()), (Integer) this.intProvider.get());
        }

        private MasterStore masterStore()
        {
            return new MasterStore(Preconditions.checkNotNullFromComponent(module.getDispatcher()), (Integer) this.intProvider.get());
        }

        private NavMenuHandler eventCreator() {
            // Analytics and presenter come from the app component; this is the same presenter that
            // is passed to injectResources.
            return new NavMenuHandler(Preconditions.checkNotNullFromComponent(module.getAnalytics()), Preconditions.checkNotNullFromComponent(module.getPresenter()));
        }

        private static final class SwitchingProvider implements Provider {

            private final BackOrderHistoryComponentImpl component;

            private final int id;

            SwitchingProvider(
                    BackOrderHistoryComponentImpl blankComponent,
                    int id) {

                this.component = blankComponent;
                this.id = id;
            }

            @Override
            public Object get() {
                // Id 0 is the only one created, in initialize; any other id throws AssertionError.
                switch (id) {
                    case 0:
                        return BackOrderHistoryComponentImpl.getActivityModule(component).getFragmentHash();
                    default:
                        throw new AssertionError(id);
                }
            }
        }

    }
}
