/*
 * Wires a QuestionPostInputFragment from two inputs: a ScreenIdHolder and an AppComponent that
 * supplies the shared services. builder() collects both, and build validates them and returns a
 * ComponentImpl as an InputInjector. Each inject sets the store, action creator, schedulers,
 * presenter, menu handler and tracker on the fragment through QuestionPostInputBinder. The store
 * comes from a cached provider and is shared by every fragment this component injects. The action
 * creator, its AccountSyncUseCase and the menu handler are built new on each injection.
 */
package app.question;

import android.app.Application;

import app.favorite.AccountSyncUseCase;
import app.injection.AppComponent;
import app.injection.MainView;
import app.master2.MasterRepository;
import app.recycler.NavMenuHandler;

import account.AccountSession;

import androidscheduler.SchedulerPair;

import flux.Dispatcher;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;
import jp.ralvebex.android.dailystyling.ui.qa.question.post.QuestionPostInputActionCreator;
import jp.ralvebex.android.dailystyling.ui.qa.question.post.QuestionPostInputStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class QuestionPostInputComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * build takes both fields as stored; a setter that was never called leaves its field null
         * when it reaches Preconditions.checkBuilderRequirement.
         */
        private ScreenIdHolder dependencies;
        private AppComponent module;

        private Builder() {}

        public InputInjector build() {
            Preconditions.checkBuilderRequirement(dependencies, ScreenIdHolder.class);
            Preconditions.checkBuilderRequirement(module, AppComponent.class);
            return new ComponentImpl(dependencies, module);
        }

        /**
         * Rejects null at once through checkNotNull; calling it again overwrites the earlier
         * holder.
         */
        public Builder screenId(ScreenIdHolder dependencies) {
            this.dependencies = (ScreenIdHolder) Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Same rule as screenId: null fails immediately, and a repeat call replaces the stored
         * AppComponent.
         */
        public Builder appComponent(AppComponent module) {
            this.module = (AppComponent) Preconditions.checkNotNull(module);
            return this;
        }
    }

    private static final class ComponentImpl implements InputInjector {
        /**
         * Assigned by initialize during construction and read by injectFragment. It wraps
         * SwitchingProvider id 0 in DoubleCheck, so the first get creates the
         * QuestionPostInputStore and every later get returns that same instance.
         */
        private Provider storeProvider;
        private final ComponentImpl componentImpl = this;
        private final AppComponent module;
        private final ScreenIdHolder dependencies;

        private ComponentImpl(ScreenIdHolder dependencies, AppComponent module) {
            this.module = module;
            this.dependencies = dependencies;
            initialize(dependencies, module);
        }

        /**
         * Static accessors through which SwitchingProvider.get reads this component's AppComponent
         * and ScreenIdHolder.
         */
        static AppComponent getModule(ComponentImpl impl) {
            return impl.module;
        }

        static ScreenIdHolder getDependencies(ComponentImpl impl) {
            return impl.dependencies;
        }

        /**
         * Builds a new AccountSyncUseCase from the API gateway, the account repository and the
         * master repository on every call. actionCreator calls it once per injection, so injected
         * fragments never share a use case.
         */
        private AccountSyncUseCase accountSyncUseCase() {
            return new AccountSyncUseCase((DailyStylingApi) Preconditions.checkNotNullFromComponent(module.getApiGateway()),
                    (AccountSession) Preconditions.checkNotNullFromComponent(module.getAccountRepository()), (MasterRepository) Preconditions.checkNotNullFromComponent(module.getMasterRepository()));
        }

        /**
         * Only builds the provider; no store exists until the first get. By then the constructor
         * has already set module and dependencies, which SwitchingProvider reads at that point.
         */
        private void initialize(ScreenIdHolder dependencies, AppComponent module) {
            storeProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 0));
        }

        /**
         * Every AppComponent lookup goes through checkNotNullFromComponent, which throws if the
         * component returns null, so a missing service fails the injection instead of leaving a
         * null field.
         */
        private QuestionPostInputFragment injectFragment(QuestionPostInputFragment fragment) {
            QuestionPostInputBinder.setStore(fragment, (QuestionPostInputStore) storeProvider.get());
            QuestionPostInputBinder.setActionCreator(fragment, actionCreator());
            QuestionPostInputBinder.setMySchedulers(fragment, (SchedulerPair) Preconditions.checkNotNullFromComponent(module.getSchedulerPair()));
            QuestionPostInputBinder.setTransitionManager(fragment, Preconditions.checkNotNullFromComponent(module.getPresenter()));
            QuestionPostInputBinder.setMenuHandler(fragment, navMenuHandler());
            QuestionPostInputBinder.setTracker(fragment, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(module.getAnalytics()));
            return fragment;
        }

        private NavMenuHandler navMenuHandler() {
            return new NavMenuHandler((AnalyticsTracker) Preconditions.checkNotNullFromComponent(module.getAnalytics()), Preconditions.checkNotNullFromComponent(module.getPresenter()));
        }

        /**
         * The screen id here matches the one the store gets. For example, a ScreenIdHolder of 3
         * gives both the store and this action creator the value 3.
         */
        private QuestionPostInputActionCreator actionCreator() {
            return new QuestionPostInputActionCreator((Dispatcher) Preconditions.checkNotNullFromComponent(module.getDispatcher()), (Application) Preconditions.checkNotNullFromComponent(module.getApp()),
                    (SchedulerPair) Preconditions.checkNotNullFromComponent(module.getSchedulerPair()), (MasterRepository) Preconditions.checkNotNullFromComponent(module.getMasterRepository()),
                    accountSyncUseCase(), dependencies.getScreenId());
        }

        @Override
        public void inject(QuestionPostInputFragment fragment) {
            injectFragment(fragment);
        }

        private static final class SwitchingProvider implements Provider {
            private final ComponentImpl componentImpl;
            private final int id;

            SwitchingProvider(ComponentImpl componentImpl, int id) {
                this.componentImpl = componentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                // initialize only ever creates id 0. Any other id, such as 1, throws
                // AssertionError(1) instead of returning an object.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                return new QuestionPostInputStore((Dispatcher) Preconditions.checkNotNullFromComponent(ComponentImpl.getModule(componentImpl).getDispatcher()),
                        ComponentImpl.getDependencies(componentImpl).getScreenId());
            }
        }
    }
}
