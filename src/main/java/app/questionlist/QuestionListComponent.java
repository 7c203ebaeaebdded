package app.questionlist;

import androidscheduler.SchedulerPair;

import app.flux.Dispatcher;
import app.injection.AppComponent;
import app.injection.MainView;
import app.master2.MasterRepository;

import app.recycler.NavMenuHandler;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;
import jp.ralvebex.android.dailystyling.ui.questionlist.QuestionListActionCreator;
import jp.ralvebex.android.dailystyling.ui.questionlist.QuestionListStore;

/**
 * Builds QuestionListInjector instances from a FragmentKey module and an AppComponent, and both
 * are read in build.
 */
public abstract class QuestionListComponent {
    public static QuestionListComponentBuilder builder() {
        return new QuestionListComponentBuilder();
    }

    public static final class QuestionListComponentBuilder {
        private AppComponent appComponent;
        private FragmentKey module;

        private QuestionListComponentBuilder() {
        }

        public QuestionListComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = (AppComponent) se.b_2.b(appComponent);
            return this;
        }

        public QuestionListInjector build() {
            se.b_2.a(this.module, FragmentKey.class);
            se.b_2.a(this.appComponent, AppComponent.class);
            return new QuestionListComponentImpl(this.module, this.appComponent);
        }

        public QuestionListComponentBuilder setModule(FragmentKey fragmentKey) {
            this.module = (FragmentKey) se.b_2.b(fragmentKey);
            return this;
        }
    }

    private static final class QuestionListComponentImpl implements QuestionListInjector {
        private final AppComponent appComponent;
        /**
         * This provider is created once, in initialize, and kept for the component's lifetime. The
         * action creator and presenter, by contrast, are rebuilt on every inject.
         */
        private se.c_2 storeProvider;
        private final QuestionListComponentImpl self;
        private final FragmentKey module;

        private static final class QuestionListStoreProvider implements se.c_2 {
            /**
             * providerId is always 0, so get always builds a QuestionListStore. Any other id would
             * throw an AssertionError.
             */
            private final int providerId = 0;
            private final QuestionListComponentImpl impl;

            QuestionListStoreProvider(QuestionListComponentImpl impl) {
                this.impl = impl;
            }

            @Override
            public Object get() {
                int i = this.providerId;
                if (i == 0) {
                    return new QuestionListStore((Dispatcher) se.b_2.d(this.impl.appComponent.getGhStore()));
                }
                throw new AssertionError(i);
            }
        }

        private QuestionListComponentImpl(FragmentKey fragmentKey, AppComponent appComponent) {
            this.self = this;
            // appComponent is assigned before initialize hands this to the provider, because the
            // provider's get reads impl.appComponent.
            this.appComponent = appComponent;
            this.module = fragmentKey;
            initialize(fragmentKey, appComponent);
        }

        private QuestionListActionCreator questionListActionCreator() {
            // The creator is keyed by module.key(). getImageLoader supplies the SchedulerPair and
            // getTimeProvider supplies the MasterRepository, as the casts show.
            return new QuestionListActionCreator(this.module.key(), (Dispatcher) se.b_2.d(this.appComponent.getGhStore()), (DailyStylingApi) se.b_2.d(this.appComponent.getApiGateway()), (SchedulerPair) se.b_2.d(this.appComponent.getImageLoader()), (MasterRepository) se.b_2.d(this.appComponent.getTimeProvider()));
        }

        private NavMenuHandler questionListPresenter() {
            return new NavMenuHandler((AnalyticsTracker) se.b_2.d(this.appComponent.getAppRepository()), (MainView) se.b_2.d(this.appComponent.getPresenter()));
        }

        private void initialize(FragmentKey fragmentKey, AppComponent appComponent) {
            this.storeProvider = se.a_2.b(new QuestionListStoreProvider(this));
        }

        private QuestionListFragment injectQuestionList(QuestionListFragment questionListFragment) {
            // Every field is overwritten on each inject. Only the store goes through the
            // long-lived storeProvider.
            QuestionListMembersInjector.setServiceDependencies(questionListFragment, (MainView) se.b_2.d(this.appComponent.getPresenter()));
            QuestionListMembersInjector.setDispatcher(questionListFragment, (SchedulerPair) se.b_2.d(this.appComponent.getImageLoader()));
            QuestionListMembersInjector.setAppDependencies(questionListFragment, (AnalyticsTracker) se.b_2.d(this.appComponent.getAppRepository()));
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
