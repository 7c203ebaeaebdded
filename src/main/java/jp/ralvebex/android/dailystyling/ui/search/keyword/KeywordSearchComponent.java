/*
 * Builds the dependencies of a KeywordSearchFragment from a KeywordFragmentKey and an
 * AppComponent, both required by build. The component holds one lazily computed value, the key's
 * fragmentKey() result, in a DoubleCheck provider, so it is read once and then reused. inject sets
 * six fields. The action creator and the store inside the view-model factory both receive that
 * same value, together with the AppComponent dispatcher. All other composite objects are built
 * anew on each inject call.
 */
package jp.ralvebex.android.dailystyling.ui.search.keyword;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.injection.AppComponent;
import app.search.KeywordFragmentKey;
import app.search.SearchKeywordCallback;
import app.recycler.NavMenuHandler;

public abstract class KeywordSearchComponent {
    public static KeywordSearchComponentBuilder builder()  {
        return new KeywordSearchComponentBuilder();
    }

    public static final class KeywordSearchComponentBuilder {
        private KeywordFragmentKey dependencies;

        private AppComponent module;

        private KeywordSearchComponentBuilder() {
        }

        /**
         * Null is rejected at once; calling again replaces the earlier key.
         */
        public KeywordSearchComponentBuilder fragmentKey(KeywordFragmentKey dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public KeywordSearchComponentBuilder appComponent(AppComponent module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public SearchKeywordCallback build()  {
            // Build fails if either setter was never called; setter order does not matter.
            Preconditions.checkBuilderRequirement(dependencies, KeywordFragmentKey.class);
            Preconditions.checkBuilderRequirement(module, AppComponent.class);
            return new KeywordSearchComponentImpl(dependencies, module);
        }
    }

    private static final class KeywordSearchComponentImpl implements SearchKeywordCallback {
        private final KeywordSearchComponentImpl componentImpl = this;

        /**
         * Raw Provider wrapped by DoubleCheck: the first get asks the switching provider, and
         * later gets return that same object for this component's lifetime.
         */
        private Provider keywordSearchStateHolder;

        private final AppComponent module;

        private final KeywordFragmentKey dependencies;

        private KeywordSearchComponentImpl(KeywordFragmentKey dependencies, AppComponent module) {

            this.module = module;
            this.dependencies = dependencies;
            // The provider reads dependencies only when get is first called, so it always sees the
            // field assigned just above.
            initialize(dependencies, module);
        }

        /**
         * Static accessor that gives the nested provider access to the private dependencies field.
         */
        static KeywordFragmentKey dependenciesOf(KeywordSearchComponentImpl instance) {
            return instance.dependencies;
        }

        @SuppressWarnings("unchecked")
        private void initialize(final KeywordFragmentKey dependencies, final AppComponent module) {
            // Id 0 selects the fragment-key branch of KeywordSearchSwitchingProvider.get.
            this.keywordSearchStateHolder = DoubleCheck.provider(new KeywordSearchSwitchingProvider(componentImpl, 0));
        }


        @Override
        public void inject(KeywordSearchFragment keywordSearchFragment) {
            injectKeywordSearchFragment(keywordSearchFragment);
        }

        /**
         * Values taken from AppComponent pass checkNotNullFromComponent, which throws if a getter
         * returns null. The menu handler, action creator and view-model factory are built here on
         * every call.
         */
        private KeywordSearchFragment injectKeywordSearchFragment(KeywordSearchFragment keywordSearchFragment) {
            KeywordSearchInjector.injectAppComponent(keywordSearchFragment, Preconditions.checkNotNullFromComponent(module.getAnalytics()));
            KeywordSearchInjector.injectDispatcher(keywordSearchFragment, Preconditions.checkNotNullFromComponent(module.getPresenter()));
            KeywordSearchInjector.injectStore(keywordSearchFragment, createDataSource());
            KeywordSearchInjector.injectActionCreator(keywordSearchFragment, createActionCreator());
            KeywordSearchInjector.injectResultsCreator(keywordSearchFragment, createResultsCreator());
            KeywordSearchInjector.injectStateHolder(keywordSearchFragment, Preconditions.checkNotNullFromComponent(module.getSelection()));
            return keywordSearchFragment;
        }

        private KeywordSearchActionCreator createActionCreator() {
            // The cached provider value is cast to Integer, so fragmentKey() must return an
            // Integer or null, otherwise this throws ClassCastException.
            return new KeywordSearchActionCreator(Preconditions.checkNotNullFromComponent(module.getKeywordRepository()), Preconditions.checkNotNullFromComponent(module.getApiGateway()), Preconditions.checkNotNullFromComponent(module.getDispatcher()), Preconditions.checkNotNullFromComponent(module.getSchedulerPair()), ((Integer)keywordSearchStateHolder.get()));
        }

        private KeywordSearchViewModel.ViewModelFactory createResultsCreator() {
            // createStore runs once per factory, so each factory built here gets its own store,
            // though all of them share the cached Integer.
            return new KeywordSearchViewModel.ViewModelFactory(Preconditions.checkNotNullFromComponent(module.getKeywordRepository()), createStore(), Preconditions.checkNotNullFromComponent(module.getSchedulerPair()));
        }

        private NavMenuHandler createDataSource() {
            return new NavMenuHandler(Preconditions.checkNotNullFromComponent(module.getAnalytics()), Preconditions.checkNotNullFromComponent(module.getPresenter()));
        }

        private KeywordSearchStore createStore() {
            // Same cached Integer the action creator receives, since keywordSearchStateHolder
            // caches its first result.
            return new KeywordSearchStore(Preconditions.checkNotNullFromComponent(module.getDispatcher()), (Integer)keywordSearchStateHolder.get());
        }

        private static final class KeywordSearchSwitchingProvider implements Provider {
            private final KeywordSearchComponentImpl componentImpl;

            /**
             * Selects which value get returns; only 0 is handled.
             */
            private final int id;

            KeywordSearchSwitchingProvider(KeywordSearchComponentImpl componentImpl, int id) {
                this.componentImpl = componentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                switch (id) {
                    case 0:
                        return KeywordSearchComponentImpl.dependenciesOf(componentImpl).fragmentKey();
                    // Any id other than 0 ends in an AssertionError carrying that id.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
