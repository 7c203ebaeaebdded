/*
 * Wires a QuestionPostConfirmFragment from two inputs: an ItemIdHolder and an AppComponent that
 * supplies the shared services. builder() collects both, and build validates them and returns a
 * ComponentImpl as a ConfirmInjector. Each inject then sets the store, action creator, schedulers,
 * presenter, menu handler and tracker on the fragment through QuestionPostConfirmBinder. The store
 * comes from a cached provider, so one component hands the same store to every fragment it
 * injects, while the action creator and menu handler are built new each time.
 */
package app.question;

import app.injection.AppComponent;
import app.injection.MainView;
import app.master2.MasterRepository;
import app.recycler.NavMenuHandler;

import androidscheduler.SchedulerPair;

import flux.Dispatcher;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;
import jp.ralvebex.android.dailystyling.ui.qa.question.post.QuestionPostConfirmActionCreator;
import jp.ralvebex.android.dailystyling.ui.qa.question.post.QuestionPostConfirmStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class QuestionPostConfirmComponent {

    public static Builder builder() {
        return new Builder();
    }

    /**
     * build takes both fields as stored; a setter that was never called leaves its field null when
     * it reaches Preconditions.checkBuilderRequirement.
     */
    public static final class Builder {
        private ItemIdHolder dependencies;
        private AppComponent module;

        private Builder() {}

        public ConfirmInjector build() {
            Preconditions.checkBuilderRequirement(dependencies, ItemIdHolder.class);
            Preconditions.checkBuilderRequirement(module, AppComponent.class);
            return new ComponentImpl(dependencies, module);
        }

        /**
         * Rejects null at once through checkNotNull; calling it again overwrites the earlier
         * holder.
         */
        public Builder itemIdHolder(ItemIdHolder dependencies) {
            this.dependencies = (ItemIdHolder) Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Same rule as itemIdHolder: null fails immediately, and a repeat call replaces the stored
         * AppComponent.
         */
        public Builder activityModule(AppComponent module) {
            this.module = (AppComponent) Preconditions.checkNotNull(module);
            return this;
        }
    }

    private static final class ComponentImpl implements ConfirmInjector {
        /**
         * Assigned by initialize during construction and read by injectFragment. It wraps
         * SwitchingProvider id 0 in DoubleCheck, so the first get creates the
         * QuestionPostConfirmStore and every later get returns that same instance.
         */
        private Provider storeProvider;
        private final ComponentImpl componentImpl = this;
        private final AppComponent module;
        private final ItemIdHolder dependencies;

        private ComponentImpl(ItemIdHolder dependencies, AppComponent module) {
            this.module = module;
            this.dependencies = dependencies;
            initialize(dependencies, module);
        }

        /**
         * Static accessors through which SwitchingProvider.get reads this component's AppComponent
         * and ItemIdHolder.
         */
        static AppComponent getModule(ComponentImpl impl) {
            return impl.module;
        }

        static ItemIdHolder getDependencies(ComponentImpl impl) {
            return impl.dependencies;
        }

        /**
         * Only builds the provider; no store exists until the first get. By then the constructor
         * has already set module and dependencies, which SwitchingProvider reads at that point.
         */
        private void initialize(ItemIdHolder dependencies, AppComponent module) {
            storeProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 0));
        }

        /**
         * Every AppComponent lookup goes through checkNotNullFromComponent, which throws if the
         * component returns null, so a missing service fails the injection instead of leaving a
         * null field.
         */
        private QuestionPostConfirmFragment injectFragment(QuestionPostConfirmFragment fragment) {
            QuestionPostConfirmBinder.setStore(fragment, (QuestionPostConfirmStore) storeProvider.get());
            QuestionPostConfirmBinder.setActionCreator(fragment, actionCreator());
            QuestionPostConfirmBinder.setMySchedulers(fragment, (SchedulerPair) Preconditions.checkNotNullFromComponent(module.getSchedulerPair()));
            QuestionPostConfirmBinder.setTransitionManager(fragment, Preconditions.checkNotNullFromComponent(module.getPresenter()));
            QuestionPostConfirmBinder.setMenuHandler(fragment, navMenuHandler());
            QuestionPostConfirmBinder.setTracker(fragment, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(module.getAnalytics()));
            return fragment;
        }

        private NavMenuHandler navMenuHandler() {
            return new NavMenuHandler((AnalyticsTracker) Preconditions.checkNotNullFromComponent(module.getAnalytics()), Preconditions.checkNotNullFromComponent(module.getPresenter()));
        }

        /**
         * The item id passed here is the same one the store receives. For example, a holder built
         * with 42 gives both the store and this action creator the value 42.
         */
        private QuestionPostConfirmActionCreator actionCreator() {
            return new QuestionPostConfirmActionCreator((Dispatcher) Preconditions.checkNotNullFromComponent(module.getDispatcher()),
                    (DailyStylingApi) Preconditions.checkNotNullFromComponent(module.getApiGateway()), (MasterRepository) Preconditions.checkNotNullFromComponent(module.getMasterRepository()),
                    (SchedulerPair) Preconditions.checkNotNullFromComponent(module.getSchedulerPair()), dependencies.getItemId());
        }

        @Override
        public void inject(QuestionPostConfirmFragment fragment) {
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
                return new QuestionPostConfirmStore((Dispatcher) Preconditions.checkNotNullFromComponent(ComponentImpl.getModule(componentImpl).getDispatcher()),
                        ComponentImpl.getDependencies(componentImpl).getItemId());
            }
        }
    }
}
