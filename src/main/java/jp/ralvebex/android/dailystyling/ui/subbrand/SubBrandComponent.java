/*
 * Builds a per-screen dependency holder from an application-wide AppComponent and uses it to fill
 * the fields of a SubBrandFragment. A caller chains builder(), appComponent(...) and build(), then
 * calls inject on the returned SubBrandMemberInjector. build() throws IllegalStateException if
 * appComponent was never set. Each inject call takes shared objects straight from AppComponent and
 * creates a new presenter and a new menu handler. The SubBrandStore is created once and reused for
 * as long as the injector lives.
 */
package jp.ralvebex.android.dailystyling.ui.subbrand;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.injection.AppComponent;
import app.recycler.NavMenuHandler;
import subbrandinjection.SubBrandInjector;
import subbrandinjection.SubBrandMemberInjector;

public abstract class SubBrandComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent module;

        private Builder() {
        }

        public Builder appComponent(AppComponent module) {
            // Null is rejected here with NullPointerException, so build() only has to check
            // whether this setter was called at all.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public SubBrandMemberInjector build() {
            Preconditions.checkBuilderRequirement(module, AppComponent.class);
            return new SubBrandComponentImpl(module);
        }
    }

    private static final class SubBrandComponentImpl implements SubBrandMemberInjector {
        private final AppComponent module;
        /**
         * Self-reference handed to the provider. Field initializers run before the constructor
         * body, so this is already set when initialize passes it on.
         */
        private final SubBrandComponentImpl subBrandComponentImpl = this;
        private Provider<SubBrandStore> subBrandStoreProvider;

        private SubBrandComponentImpl(AppComponent module) {
            this.module = module;
            initialize(module);
        }

        private void initialize(final AppComponent module) {
            // DoubleCheck keeps the first SubBrandStore it creates, so repeated inject calls on
            // one injector all receive the same store instance.
            this.subBrandStoreProvider = DoubleCheck.provider(new SwitchingProvider<SubBrandStore>(subBrandComponentImpl, 0));
        }

        @Override
        public void inject(SubBrandFragment fragment) {
            injectSubBrandActivity(fragment);
        }

        /**
         * Fields are written in this fixed order. Each AppComponent getter result is checked for
         * null just before its assignment, so a null throws NullPointerException partway through
         * and the fields set before it stay set.
         */
        private SubBrandFragment injectSubBrandActivity(SubBrandFragment instance) {
            SubBrandInjector.injectTransitionManager(instance, Preconditions.checkNotNullFromComponent(module.getPresenter()));
            SubBrandInjector.injectSchedulers(instance, Preconditions.checkNotNullFromComponent(module.getSchedulerPair()));
            SubBrandInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(module.getAnalytics()));
            SubBrandInjector.injectActionCreator(instance, createApiActionCreator());
            SubBrandInjector.injectSubBrandStore(instance, subBrandStoreProvider.get());
            SubBrandInjector.injectMenuHandler(instance, createActionCreator());
            return instance;
        }

        /**
         * Builds a new SubBrandPresenter on each inject call from the dispatcher, API gateway and
         * scheduler pair.
         */
        private SubBrandPresenter createApiActionCreator() {
            return new SubBrandPresenter(Preconditions.checkNotNullFromComponent(module.getDispatcher()), Preconditions.checkNotNullFromComponent(module.getApiGateway()), Preconditions.checkNotNullFromComponent(module.getSchedulerPair()));
        }

        private NavMenuHandler createActionCreator() {
            return new NavMenuHandler(Preconditions.checkNotNullFromComponent(module.getAnalytics()), Preconditions.checkNotNullFromComponent(module.getPresenter()));
        }

        // Creates the binding selected by id; wrapped in DoubleCheck to keep it scoped.
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SubBrandComponentImpl subBrandComponentImpl;
            private final int id;

            SwitchingProvider(SubBrandComponentImpl subBrandComponentImpl, int id) {
                this.subBrandComponentImpl = subBrandComponentImpl;
                this.id = id;
            }

            @SuppressWarnings({"unchecked", "raw"})
            @Override
            public T get() {
                // Only id 0 is paired with a provider in initialize; any other id fails with
                // AssertionError instead of returning a wrong type.
                switch (id) {
                    case 0:
                        return (T)new SubBrandStore(Preconditions.checkNotNullFromComponent(subBrandComponentImpl.module.getDispatcher()));
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
