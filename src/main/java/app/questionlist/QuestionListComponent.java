/*
 * Assembles a QuestionListFragment's dependencies from a FragmentKey and an AppComponent, both
 * required before build(). One QuestionListStore is created lazily behind a DoubleCheck provider,
 * so every fragment injected through the same component instance shares it. The action creator and
 * the NavMenuHandler, by contrast, are built anew on each inject. Store and action creator both
 * receive the AppComponent's Dispatcher, and everything reaches the fragment through
 * QuestionListMembersInjector's static setters.
 */
package app.questionlist;

import androidscheduler.SchedulerPair;

import flux.Dispatcher;
import app.injection.AppComponent;
import app.injection.MainView;
import app.master2.MasterRepository;

import app.recycler.NavMenuHandler;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;
import jp.ralvebex.android.dailystyling.ui.questionlist.QuestionListActionCreator;
import jp.ralvebex.android.dailystyling.ui.questionlist.QuestionListStore;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class QuestionListComponent {
    public static QuestionListComponentBuilder builder() {
        return new QuestionListComponentBuilder();
    }

    public static final class QuestionListComponentBuilder {
        private AppComponent appComponent;
        private FragmentKey module;

        private QuestionListComponentBuilder() {
        }

        public QuestionListComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The FragmentKey is checked first, then the AppComponent; build fails if either setter
         * was skipped.
         */
        public QuestionListInjector build() {
            Preconditions.checkBuilderRequirement(this.module, FragmentKey.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new QuestionListComponentImpl(this.module, this.appComponent);
        }

        public QuestionListComponentBuilder fragmentKey(FragmentKey fragmentKey) {
            this.module = (FragmentKey) Preconditions.checkNotNull(fragmentKey);
            return this;
        }
    }

    private static final class QuestionListComponentImpl implements QuestionListInjector {
        private final AppComponent appComponent;
        /**
         * Set once in initialize and memoized by DoubleCheck: the first get() builds the store,
         * later calls return that same instance.
         */
        private Provider storeProvider;
        private final QuestionListComponentImpl self;
        private final FragmentKey module;

        /**
         * The inner provider DoubleCheck wraps; it reads the AppComponent through impl only when
         * get() runs, so the Dispatcher is fetched at first use, not at construction.
         */
        private static final class QuestionListStoreProvider implements Provider {
            private final int providerId = 0;
            private final QuestionListComponentImpl impl;

            QuestionListStoreProvider(QuestionListComponentImpl impl) {
                this.impl = impl;
            }

            @Override
            public Object get() {
                // providerId is fixed at 0, so get() builds a new QuestionListStore; any other id
                // would end in an AssertionError.
                int i = this.providerId;
                if (i == 0) {
                    return new QuestionListStore((Dispatcher) Preconditions.checkNotNullFromComponent(this.impl.appComponent.getDispatcher()));
                }
                throw new AssertionError(i);
            }
        }

        /**
         * Fields are assigned before initialize, which only creates the store provider; no store
         * exists until the first inject.
         */
        private QuestionListComponentImpl(FragmentKey fragmentKey, AppComponent appComponent) {
            this.self = this;
            this.appComponent = appComponent;
            this.module = fragmentKey;
            initialize(fragmentKey, appComponent);
        }

        /**
         * Returns a new creator on every call, so each injected fragment gets its own instance;
         * each AppComponent value fails fast if null.
         */
        private QuestionListActionCreator questionListActionCreator() {
            // The creator is keyed by module.key(). getSchedulerPair supplies the SchedulerPair and
            // getMasterRepository supplies the MasterRepository, as the casts show.
            return new QuestionListActionCreator(this.module.key(), (Dispatcher) Preconditions.checkNotNullFromComponent(this.appComponent.getDispatcher()), (DailyStylingApi) Preconditions.checkNotNullFromComponent(this.appComponent.getApiGateway()), (SchedulerPair) Preconditions.checkNotNullFromComponent(this.appComponent.getSchedulerPair()), (MasterRepository) Preconditions.checkNotNullFromComponent(this.appComponent.getMasterRepository()));
        }

        /**
         * A fresh NavMenuHandler per call, built from the analytics tracker and the presenter.
         */
        private NavMenuHandler questionListPresenter() {
            return new NavMenuHandler((AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.appComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(this.appComponent.getPresenter()));
        }

        /**
         * Only the store needs setup here, since it is the one dependency shared across inject
         * calls.
         */
        private void initialize(FragmentKey fragmentKey, AppComponent appComponent) {
            this.storeProvider = DoubleCheck.provider(new QuestionListStoreProvider(this));
        }

        /**
         * setDispatcher receives the SchedulerPair; the store comes from the memoized provider and
         * is cast because this Provider returns Object.
         */
        private QuestionListFragment injectQuestionList(QuestionListFragment questionListFragment) {
            QuestionListMembersInjector.setServiceDependencies(questionListFragment, Preconditions.checkNotNullFromComponent(this.appComponent.getPresenter()));
            QuestionListMembersInjector.setDispatcher(questionListFragment, (SchedulerPair) Preconditions.checkNotNullFromComponent(this.appComponent.getSchedulerPair()));
            QuestionListMembersInjector.setAppDependencies(questionListFragment, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.appComponent.getAnalytics()));
            QuestionListMembersInjector.setActionCreator(questionListFragment, questionListActionCreator());
            QuestionListMembersInjector.setStore(questionListFragment, (QuestionListStore) this.storeProvider.get());
            QuestionListMembersInjector.setPresenter(questionListFragment, questionListPresenter());
            return questionListFragment;
        }

        @Override
        public void inject(QuestionListFragment questionListFragment) {
            injectQuestionList(questionListFragment);
        }
    }
}
