/*
 * Builds the object that fills a FeedFragment's dependencies from an AppComponent and an
 * InitialTabArgs, using Dagger's internal helpers. Callers get a builder, set both required inputs
 * and call build, which returns an Injector backed by the private ScreenComponentImpl. Each inject
 * call creates fresh action creators and helpers from AppComponent getters. The five RecyclerView
 * pools come from caching providers, so every fragment injected by the same component shares the
 * same pool instances. FieldInjector does the actual field writes.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import app.favorite.VersionMigration;
import app.feed.viewholder.BrandCategoryViewHolderProvider;
import app.feed.viewholder.BrandRankingViewHolderProvider;
import app.feed.viewholder.FeedViewHolderFactory;
import app.feed.viewholder.ItemCellViewHolderProvider;
import app.feed.viewholder.StylingViewHolderProvider;
import app.feed.viewholder.TopicViewHolderProvider;
import app.injection.AppComponent;
import app.recycler.NavMenuHandler;

import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator;
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/** The component that injects {@link FeedFragment}. */
public abstract class ScreenComponent {
    /**
     * Creates a new {@link ScreenComponent.ScreenComponentBuilder}.
     *
     * @return The builder instance.
     */
    public static ScreenComponent.ScreenComponentBuilder builder() {
        // Each call returns a new, empty builder; nothing is shared between builders.
        return new ScreenComponent.ScreenComponentBuilder();
    }

    /** The builder of the {@link ScreenComponent}. */
    public static final class ScreenComponentBuilder {
        private InitialTabArgs activityModule;
        private FeedViewHolderFactory feedViewHolderFactory;
        private AppComponent appComponent;

        private ScreenComponentBuilder() {
        }

        /**
         * Sets the activity module.
         *
         * @param activityModule The activity module.
         *
         * @return This builder.
         */
        public ScreenComponentBuilder initialTabArgs(InitialTabArgs activityModule) {
            // Fails at once with a NullPointerException on null, so a bad argument is caught here
            // rather than at build time; if it is called twice, the last value wins.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Sets the application component.
         *
         * @param appComponent The application component.
         *
         * @return This builder.
         */
        public ScreenComponent.ScreenComponentBuilder appComponent(AppComponent appComponent) {
            // Follows the same null rule as initialTabArgs, and the later of repeated calls wins.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Builds an instance of {@link Injector}.
         *
         * @return The built {@link Injector}.
         */
        public Injector build() {
            // Throws IllegalStateException if initialTabArgs was never called; the AppComponent
            // check below does the same for appComponent.
            Preconditions.checkBuilderRequirement(activityModule, InitialTabArgs.class);
            // The builder has no setter for the factory, so the first build makes a new one; a
            // second build on the same builder reuses it, and both components then share it.
            if (feedViewHolderFactory == null) {
                this.feedViewHolderFactory = new FeedViewHolderFactory();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ScreenComponent.ScreenComponentImpl(
                activityModule,
                feedViewHolderFactory,
                appComponent
            );
        }
    }

    /**
     * Holds the inputs and the five pool providers; the providers are set once during construction
     * and never replaced.
     */
    private static final class ScreenComponentImpl implements Injector {
        private Provider<RecyclerView.RecycledViewPool> topicProvider;
        private Provider<RecyclerView.RecycledViewPool> itemCellProvider;
        private Provider<RecyclerView.RecycledViewPool> stylingProvider;
        private Provider<RecyclerView.RecycledViewPool> brandCategoryProvider;
        private Provider<RecyclerView.RecycledViewPool> brandRankingProvider;
        /**
         * Field initializers run before the constructor body, so this reference is already set
         * when initializeProviders hands it to each SwitchingProvider.
         */
        private final ScreenComponent.ScreenComponentImpl componentImpl = this;
        private final AppComponent appComponent;
        private final FeedViewHolderFactory feedViewHolderFactory;
        private final InitialTabArgs initialTabArgs;

        private ScreenComponentImpl(
            InitialTabArgs initialTabArgs,
            FeedViewHolderFactory feedViewHolderFactory,
            AppComponent appComponent
        ) {
            this.appComponent = appComponent;
            this.initialTabArgs = initialTabArgs;
            this.feedViewHolderFactory = feedViewHolderFactory;
            // Only wraps the providers; DoubleCheck defers the first real get(), so no pool is
            // built until an inject call asks for one.
            initializeProviders(initialTabArgs, feedViewHolderFactory, appComponent);
        }

        /**
         * Builds a new ActivityActionCreator on each call from five AppComponent getters. Each
         * getter result is checked, and a null result throws NullPointerException before
         * construction.
         */
        private ActivityActionCreator createViewModel() {
            return new ActivityActionCreator(
                Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()),
                Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()),
                Preconditions.checkNotNullFromComponent(appComponent.getNotificationDataSource()),
                Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair())
            );
        }

        /**
         * Builds a new NavMenuHandler on each call. Its presenter comes from the same getPresenter
         * getter that injectFragment uses for the transition manager.
         */
        private NavMenuHandler createMediaHelper() {
            return new NavMenuHandler(
                Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()),
                Preconditions.checkNotNullFromComponent(appComponent.getPresenter())
            );
        }

        /**
         * Besides the AppComponent values, this passes initialTabArgs.getPosition(), which makes
         * it the only dependency here that reads InitialTabArgs.
         */
        private FavoriteActionProcessor createFavoriteFactory() {
            return new FavoriteActionProcessor(
                Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()),
                Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                Preconditions.checkNotNullFromComponent(appComponent.getApiRequests()),
                Preconditions.checkNotNullFromComponent(appComponent.getCoroutineSchedulers()),
                Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()),
                Preconditions.checkNotNullFromComponent(appComponent.getResultCallback()),
                initialTabArgs.getPosition()
            );
        }

        /**
         * Builds a new FeedTutorialReset around a new VersionMigration from createDataProvider, so
         * each injection gets its own pair.
         */
        private FeedTutorialReset createCoordinator() {
            return new FeedTutorialReset(
                createDataProvider()
            );
        }

        /**
         * Reads getAppPref from AppComponent; injectFragment calls the same getter for
         * setAppState.
         */
        private VersionMigration createDataProvider() {
            return new VersionMigration(
                Preconditions.checkNotNullFromComponent(appComponent.getAppPref())
            );
        }

        private void initializeProviders(
            InitialTabArgs initialTabArgs,
            FeedViewHolderFactory feedViewHolderFactory,
            AppComponent appComponent
        ) {
            // DoubleCheck.provider caches the first value each wrapper returns, so each
            // SwitchingProvider's get runs at most once per component and later injections receive
            // the same pool. The ids 0 to 4 must match the cases in SwitchingProvider.get; an id
            // with no case throws AssertionError on first use.
            this.topicProvider = DoubleCheck.provider(new SwitchingProvider<>(componentImpl, 0));
            this.itemCellProvider = DoubleCheck.provider(new SwitchingProvider<>(componentImpl, 1));
            this.stylingProvider = DoubleCheck.provider(new SwitchingProvider<>(componentImpl, 2));
            this.brandCategoryProvider = DoubleCheck.provider(new SwitchingProvider<>(componentImpl, 3));
            this.brandRankingProvider = DoubleCheck.provider(new SwitchingProvider<>(componentImpl, 4));
        }

        private FeedFragment injectFragment(FeedFragment instance) {
            // Object-valued fields come first: each line makes or fetches one dependency and
            // writes it through the matching FieldInjector setter.
            FieldInjector.setTransitionManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            FieldInjector.setStateHolder(instance, createMediaHelper());
            FieldInjector.setHomeUi(instance, createViewModel());
            FieldInjector.setEnvelopeHelper(instance, createCoordinator());
            FieldInjector.setFavoriteUi(instance, createFavoriteFactory());
            FieldInjector.setImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
            FieldInjector.setTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            FieldInjector.setAppState(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppPref()));
            FieldInjector.setSettingsUi(instance, Preconditions.checkNotNullFromComponent(appComponent.getPerformanceTraces()));
            FieldInjector.setSessionStore(instance, Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()));
            // Pools come last, taken from the caching providers: topic goes to setListHolder, item
            // cell to setFooterHolder, styling to setFilterHolder, brand category to
            // setHeaderHolder and brand ranking to setItemHolder. All five setters take the same
            // type, so swapping two calls still compiles but puts a pool in the wrong field.
            FieldInjector.setListHolder(instance, topicProvider.get());
            FieldInjector.setFooterHolder(instance, itemCellProvider.get());
            FieldInjector.setFilterHolder(instance, stylingProvider.get());
            FieldInjector.setHeaderHolder(instance, brandCategoryProvider.get());
            FieldInjector.setItemHolder(instance, brandRankingProvider.get());
            return instance;
        }

        @Override
        public void inject(FeedFragment feedFragment) {
            // The return value of injectFragment is dropped, because the fragment is changed in
            // place.
            injectFragment(feedFragment);
        }

        /**
         * One class serves all five pools: it picks the module call by id when get() runs and
         * holds no value of its own.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final ScreenComponent.ScreenComponentImpl component;
            private final int id;

            SwitchingProvider(ScreenComponent.ScreenComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                // For example, topicProvider was built with id 0, so its first get() reaches case
                // 0 and calls TopicViewHolderProvider.provide with this component's
                // FeedViewHolderFactory.
                switch (id) {
                    case 0:
                        // The cast is unchecked. Every field using these providers declares T as
                        // RecyclerView.RecycledViewPool.
                        return (T) TopicViewHolderProvider.provide(app.di4.ScreenComponent.ScreenComponentImpl.moduleOf(component));
                    case 1:
                        return (T) ItemCellViewHolderProvider.provide(app.di4.ScreenComponent.ScreenComponentImpl.moduleOf(component));
                    case 2:
                        return (T) StylingViewHolderProvider.provide(app.di4.ScreenComponent.ScreenComponentImpl.moduleOf(component));
                    case 3:
                        return (T) BrandCategoryViewHolderProvider.provide(app.di4.ScreenComponent.ScreenComponentImpl.moduleOf(component));
                    case 4:
                        return (T) BrandRankingViewHolderProvider.provide(app.di4.ScreenComponent.ScreenComponentImpl.moduleOf(component));
                    default:
                        throw new AssertionError(id);
                }
            }
        }

        /**
         * Static accessor that lets the nested provider reach the private factory field of the
         * component it was given.
         */
        static FeedViewHolderFactory moduleOf(ScreenComponent.ScreenComponentImpl componentImpl) {
            return componentImpl.feedViewHolderFactory;
        }
    }
}
