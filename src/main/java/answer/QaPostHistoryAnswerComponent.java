/*
 * Builds the injector for the answer fragment. The Builder collects an AnswerModule and an
 * AppComponent, and build() fails if either is missing. On inject, the resulting
 * AnswerInjectorImpl fills the fragment's store, action creator, schedulers, navigator and
 * tracker. The store comes from a DoubleCheck provider, so one injector gives every fragment the
 * same store, while each injection builds a new action creator; both receive the module's int.
 */
package answer;

import app.injection.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import jp.ralvebex.android.dailystyling.ui.qa.posthistory.answer.QaPostHistoryAnswerActionCreator;
import jp.ralvebex.android.dailystyling.ui.qa.posthistory.answer.QaPostHistoryAnswerStore;

public abstract class QaPostHistoryAnswerComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AnswerModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(AnswerModule module) {
            // checkNotNull throws at once on a null argument, so the error surfaces here rather
            // than later at build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public AnswerInjector build() {
            // Throws, naming the missing type, if module(...) or appComponent(...) was never
            // called before build().
            Preconditions.checkBuilderRequirement(module, AnswerModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new AnswerInjectorImpl(module, appComponent);
        }
    }

    private static final class AnswerInjectorImpl implements AnswerInjector {

        private Provider<QaPostHistoryAnswerStore> storeProvider;
        private final AnswerModule module;
        private final AppComponent appComponent;
        /**
         * Field initializers run before the constructor body, so self is already set when
         * initialize() hands it to the store provider.
         */
        private final AnswerInjectorImpl self = this;

        private AnswerInjectorImpl(
                AnswerModule module, AppComponent appComponent) {
            this.appComponent = appComponent;
            this.module = module;
            // The provider created here reads appComponent and module only on its first get(),
            // which happens during injection.
            initialize(module, appComponent);
        }

        private void initialize(
                final AnswerModule module, final AppComponent appComponent) {
            // DoubleCheck memoizes the first store built, so later get() calls on this injector
            // return that same instance.
            this.storeProvider =
                    DoubleCheck.provider(
                            new StoreProvider(self, 0));
        }

        private QaPostHistoryAnswerFragment injectFragment(QaPostHistoryAnswerFragment fragment) {
            // Every value taken from appComponent is checked with checkNotNullFromComponent, which
            // throws if the component returned null.
            AnswerFragmentInjector.setStore(
                    fragment, storeProvider.get());
            AnswerFragmentInjector.setActionCreator(
                    fragment, createActionCreator());
            AnswerFragmentInjector.setEventTracker(
                    fragment, Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
            AnswerFragmentInjector.setNavigator(
                    fragment, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            AnswerFragmentInjector.setAnalyticsTracker(
                    fragment, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));

            return fragment;
        }

        /**
         * Built anew on each call, so each injected fragment gets its own action creator, unlike
         * the shared store.
         */
        private QaPostHistoryAnswerActionCreator createActionCreator() {
            return new QaPostHistoryAnswerActionCreator(
                    Preconditions.checkNotNullFromComponent(appComponent.getContext()),
                    Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()),
                    Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()),
                    module.getValue(),
                    Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()));
        }

        @Override
        public void inject(QaPostHistoryAnswerFragment fragment) {
            injectFragment(fragment);
        }

        private static final class StoreProvider implements Provider<QaPostHistoryAnswerStore> {
            private final AnswerInjectorImpl componentImpl;
            private final int switchId;

            StoreProvider(AnswerInjectorImpl componentImpl, int switchId) {
                this.componentImpl = componentImpl;
                this.switchId = switchId;
            }

            @Override
            public QaPostHistoryAnswerStore get() {
                // switchId selects which binding to build; only 0 exists, and any other id throws
                // AssertionError.
                switch (switchId) {
                    case 0:
                        return new QaPostHistoryAnswerStore(
                                Preconditions.checkNotNullFromComponent(componentImpl.appComponent.getDispatcher()),
                                componentImpl.module.getValue());
                    default:
                        throw new AssertionError(switchId);
                }
            }
        }
    }
}
