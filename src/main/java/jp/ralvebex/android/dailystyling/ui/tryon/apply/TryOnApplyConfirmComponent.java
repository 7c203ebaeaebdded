/*
 * Fills a TryOnApplyConfirmFragment from a TryOnApplyConfirmModule and an AppComponent, and
 * build() requires both. One Integer view id comes from the module's provideViewId() and is cached
 * per injector. inject builds a view-model factory that holds a new action creator and a new
 * store, both given that same id, then sets the analytics tracker. The fragment fields are written
 * through TryOnApplyInjector.
 */
package jp.ralvebex.android.dailystyling.ui.tryon.apply;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.injection.AppComponent;
import tryonapplyinjection.TryOnApplyConfirmMemberInjector;
import tryonapplyinjection.TryOnApplyConfirmModule;

public abstract class TryOnApplyConfirmComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private TryOnApplyConfirmModule module;
        private AppComponent component;

        private Builder() {
        }

        /**
         * Rejects null with NullPointerException; build() then only checks that this setter was
         * called.
         */
        public TryOnApplyConfirmComponent.Builder setModule(TryOnApplyConfirmModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TryOnApplyConfirmComponent.Builder setComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public TryOnApplyConfirmMemberInjector build() {
            Preconditions.checkBuilderRequirement(module, TryOnApplyConfirmModule.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new TryOnApplyConfirmComponent.TryOnApplyConfirmComponentImpl(module, component);
        }
    }

    private static final class TryOnApplyConfirmComponentImpl implements TryOnApplyConfirmMemberInjector
    {
        private final TryOnApplyConfirmModule module;
        private final AppComponent component;
        private final TryOnApplyConfirmComponent.TryOnApplyConfirmComponentImpl confirmComponentImpl = this;
        /**
         * Cached view id: provideViewId() runs at most once per injector, on the first get().
         */
        private Provider<Integer> confirmProvider;

        private TryOnApplyConfirmComponentImpl(TryOnApplyConfirmModule module, AppComponent component) {
            this.module = module;
            this.component = component;
            initialize(module, component);
        }

        @Override
        public void inject(TryOnApplyConfirmFragment fragment) {
            injectConfirmActivity(fragment);
        }

        private void initialize(final TryOnApplyConfirmModule module, final AppComponent component) {
            // confirmComponentImpl already refers to this here, because field initializers run
            // before the constructor body that calls initialize.
            this.confirmProvider = DoubleCheck.provider(new TryOnApplyConfirmProvider<Integer>(confirmComponentImpl, 0));
        }

        /**
         * The factory is set before the tracker. If getAnalytics() returns null, the
         * NullPointerException comes after the factory is already assigned.
         */
        private TryOnApplyConfirmFragment injectConfirmActivity(TryOnApplyConfirmFragment instance) {
            TryOnApplyInjector.injectActionCreator(instance, createActionCreatorModule());
            TryOnApplyInjector.injectAppStore(instance, Preconditions.checkNotNullFromComponent(component.getAnalytics()));
            return instance;
        }

        private TryOnApplyConfirmStore createConfirmStore() {
            // Example: if provideViewId() returned 3 on the first get, both this store and the
            // action creator from createConfirmActionCreator are constructed with 3.
            return new TryOnApplyConfirmStore(Preconditions.checkNotNullFromComponent(component.getDispatcher()), confirmProvider.get());
        }

        private TryOnApplyConfirmActionCreator createConfirmActionCreator() {
            return new TryOnApplyConfirmActionCreator(Preconditions.checkNotNullFromComponent(component.getApiGateway()), Preconditions.checkNotNullFromComponent(component.getDispatcher()), Preconditions.checkNotNullFromComponent(component.getSchedulerPair()), Preconditions.checkNotNullFromComponent(component.getAccountRepository()), confirmProvider.get());
        }

        /**
         * Arguments are evaluated left to right. getApp() is null-checked first, and the action
         * creator is built before the store, so the first confirmProvider.get() happens inside
         * createConfirmActionCreator.
         */
        private TryOnApplyConfirmViewModel.ViewModelFactory createActionCreatorModule() {
            return new TryOnApplyConfirmViewModel.ViewModelFactory(Preconditions.checkNotNullFromComponent(component.getApp()), createConfirmActionCreator(), createConfirmStore(), Preconditions.checkNotNullFromComponent(component.getSchedulerPair()));
        }

        // Creates the binding selected by id; wrapped in DoubleCheck to keep it scoped.
        private static final class TryOnApplyConfirmProvider<T> implements Provider<T> {
            private final TryOnApplyConfirmComponent.TryOnApplyConfirmComponentImpl confirmComponentImpl;
            private final int id;

            TryOnApplyConfirmProvider(TryOnApplyConfirmComponent.TryOnApplyConfirmComponentImpl confirmComponentImpl, int id) {
                this.confirmComponentImpl = confirmComponentImpl;
                this.id = id;
            }

            @SuppressWarnings({"unchecked", "raw"})
            @Override
            public T get() {
                // Only id 0 is paired with a provider in initialize; any other id throws
                // AssertionError.
                switch (id) {
                    case 0:
                        return (T) (Integer) confirmComponentImpl.module.provideViewId();
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
