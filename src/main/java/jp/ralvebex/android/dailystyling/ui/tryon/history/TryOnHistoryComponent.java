/*
 * Fills a TryOnHistoryFragment from a TryOnHistoryModule and an AppComponent, and build() requires
 * both. One Integer view id from the module's provideViewId() is cached per injector. It goes to
 * the history store, the master store and both action creators, so all four get the same value.
 * inject sets the transition manager, menu handler, view-model factory and analytics tracker
 * through TryOnHistoryInjector's setters. Stores and action creators are built new on each call.
 */
package jp.ralvebex.android.dailystyling.ui.tryon.history;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.injection.AppComponent;
import jp.ralvebex.android.dailystyling.ui.master.MasterActionCreator;
import jp.ralvebex.android.dailystyling.ui.master.MasterStore;
import app.recycler.NavMenuHandler;
import tryonhistoryinjection.TryOnHistoryMemberInjector;
import tryonhistoryinjection.TryOnHistoryModule;

public abstract class TryOnHistoryComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private TryOnHistoryModule module;
        private AppComponent component;

        private Builder() {
        }

        public TryOnHistoryComponent.Builder module(TryOnHistoryModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TryOnHistoryComponent.Builder appComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public TryOnHistoryMemberInjector build() {
            Preconditions.checkBuilderRequirement(module, TryOnHistoryModule.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new TryOnHistoryComponent.TryOnHistoryComponentImpl(module, component);
        }
    }

    private static final class TryOnHistoryComponentImpl implements TryOnHistoryMemberInjector {
        private final TryOnHistoryModule module;
        private final AppComponent component;
        private final TryOnHistoryComponent.TryOnHistoryComponentImpl viewComponentImpl = this;
        /**
         * Cached view id: provideViewId() runs at most once per injector, on the first get().
         */
        private Provider<Integer> historyProvider;

        private TryOnHistoryComponentImpl(TryOnHistoryModule module, AppComponent component) {
            this.module = module;
            this.component = component;
            initialize(module, component);
        }

        @Override
        public void inject(TryOnHistoryFragment fragment) {
            injectHistoryActivity(fragment);
        }

        private void initialize(final TryOnHistoryModule module, final AppComponent component) {
            // Only wraps the provider; provideViewId() is not called until the first get() inside
            // inject.
            this.historyProvider = DoubleCheck.provider(new TryOnHistoryProvider<Integer>(viewComponentImpl, 0));
        }

        /**
         * Fields are written in this order: transition manager, menu handler, factory, tracker. A
         * null from an AppComponent getter throws NullPointerException and leaves the later fields
         * unset.
         */
        private TryOnHistoryFragment injectHistoryActivity(TryOnHistoryFragment instance) {
            TryOnHistoryInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(component.getPresenter()));
            TryOnHistoryInjector.injectActionCreator(instance, createActionCreator());
            TryOnHistoryInjector.injectHistoryActionCreator(instance, createPresenterActionCreator());
            TryOnHistoryInjector.injectAppStore(instance, Preconditions.checkNotNullFromComponent(component.getAnalytics()));
            return instance;
        }

        /**
         * Arguments are evaluated left to right, so the history action creator is built first and
         * makes the first historyProvider.get() call. The master action creator and both stores
         * then reuse the cached id.
         */
        private TryOnHistoryViewModel.Factory createPresenterActionCreator() {
            return new TryOnHistoryViewModel.Factory(createHistoryActionCreator(), createMasterActionCreator(), createHistoryStore(), createMasterStore(), Preconditions.checkNotNullFromComponent(component.getSchedulerPair()));
        }

        private TryOnHistoryStore createHistoryStore() {
            return new TryOnHistoryStore(Preconditions.checkNotNullFromComponent(component.getDispatcher()), historyProvider.get());
        }

        private MasterStore createMasterStore() {
            // Example: with a cached id of 5, TryOnHistoryStore, MasterStore,
            // TryOnHistoryActionCreator and MasterActionCreator are all constructed with 5.
            return new MasterStore(Preconditions.checkNotNullFromComponent(component.getDispatcher()), historyProvider.get());
        }

        private TryOnHistoryActionCreator createHistoryActionCreator() {
            return new TryOnHistoryActionCreator(Preconditions.checkNotNullFromComponent(component.getApiGateway()), Preconditions.checkNotNullFromComponent(component.getSchedulerPair()), Preconditions.checkNotNullFromComponent(component.getDispatcher()), Preconditions.checkNotNullFromComponent(component.getAccountRepository()), historyProvider.get());
        }

        private MasterActionCreator createMasterActionCreator() {
            // Also takes getMasterRepository(), the one AppComponent value used nowhere else in
            // this injector.
            return new MasterActionCreator(Preconditions.checkNotNullFromComponent(component.getDispatcher()), Preconditions.checkNotNullFromComponent(component.getSchedulerPair()), Preconditions.checkNotNullFromComponent(component.getMasterRepository()), historyProvider.get());
        }

        private NavMenuHandler createActionCreator() {
            return new NavMenuHandler(Preconditions.checkNotNullFromComponent(component.getAnalytics()), Preconditions.checkNotNullFromComponent(component.getPresenter()));
        }

        // Creates the binding selected by id; wrapped in DoubleCheck to keep it scoped.
        private static final class TryOnHistoryProvider<T> implements Provider<T> {
            private final TryOnHistoryComponent.TryOnHistoryComponentImpl component;
            private final int id;

            TryOnHistoryProvider(TryOnHistoryComponent.TryOnHistoryComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @SuppressWarnings({"unchecked", "raw"})
            @Override
            public T get() {
                // Only id 0 is paired with a provider in initialize; any other id throws
                // AssertionError.
                switch (id) {
                    case 0:
                        return (T) (Integer) component.module.provideViewId();
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
