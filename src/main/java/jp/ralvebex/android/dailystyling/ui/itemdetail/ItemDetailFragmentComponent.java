/*
 * Wires an ItemDetailFragment from a TempItemImage module and an AppComponent. The constructor
 * sets up three memoized providers that read a key, an item code and view-model parameters from
 * the module through SwitchingProvider. Each value is therefore read at most once per component
 * and shared by every object the component builds. handle(fragment) creates an action creator, a
 * favorite processor, a view-model factory, a NavMenuHandler and a ChannelTalkSupport. It assigns
 * these, together with eight AppComponent objects, into thirteen fragment fields through
 * ItemDetailInjector. Apart from the three provider values, everything is created anew on each
 * handle call.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail;

import app.favorite.FavoriteSyncer;
import app.favorite.PushFlagUseCase;
import app.favorite.SecretSaleUseCase;
import app.injection.AppComponent;
import app.itemcolor.ItemDetailActionCreator;
import app.itemcolor.ItemDetailObjectUnwrapper;
import app.itemcolor.ItemDetailStringUnwrapper;
import app.recycler.NavMenuHandler;
import channeltalk.ChannelTalkInjector;
import channeltalk.ChannelTalkSupport;
import channeltalk.ChannelTalkSupportFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore;
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor;

public abstract class ItemDetailFragmentComponent {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private TempItemImage module;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * Null is rejected immediately. The module is the only source of the key, item code and
         * params that the providers later read.
         */
        public Builder setModule(TempItemImage module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent component) {
            appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Throws unless both setters ran. Each call builds a new component with fresh provider
         * caches, which read the module again.
         */
        public app.itemcolor.ItemDetailInjector build() {
            Preconditions.checkBuilderRequirement(module, TempItemImage.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ItemDetailComponentImpl(module, appComponent);
        }

    }

    /**
     * Holds the module and AppComponent for one fragment. The three Provider fields are filled
     * once, in initialize, and then reused by every factory method.
     */
    private static final class ItemDetailComponentImpl implements app.itemcolor.ItemDetailInjector {
        /**
         * The cached Integer from this provider goes to the action creator, the favorite
         * processor, the favorite store and the item detail store, so all four get the same key.
         */
        private Provider<Integer> keyProvider;
        private Provider<String> itemCodeProvider;
        private Provider<ItemDetailImage> paramsProvider;
        private final ItemDetailComponentImpl itemDetailComponentImpl = this;
        private final TempItemImage module;
        private final AppComponent appComponent;

        /**
         * initialize runs last here. Until it has run, the Provider fields are null and any
         * factory method that reads them would throw.
         */
        private ItemDetailComponentImpl(TempItemImage module, AppComponent appComponent) {
            this.module = module;
            this.appComponent = appComponent;
            initialize(module, appComponent);
        }

        /**
         * ChannelTalkSupportFactory.newInstance() creates the object, then
         * injectChannelTalkSupport sets only its analytics tracker. A new instance is made on
         * every call.
         */
        private ChannelTalkSupport channelTalkSupport() {
            return injectChannelTalkSupport(ChannelTalkSupportFactory.newInstance());
        }

        /**
         * keyProvider.get() supplies the cached key, and the other six arguments come from
         * AppComponent getters.
         */
        private FavoriteActionProcessor favoriteActionProcessor() {
            return new FavoriteActionProcessor(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()),
                    Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(appComponent.getApiRequests()),
                    Preconditions.checkNotNullFromComponent(appComponent.getCoroutineSchedulers()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.getResultCallback()), keyProvider.get());
        }

        /**
         * Takes the same cached key as favoriteActionProcessor(). A new store is made per call,
         * and it is reached only through factory().
         */
        private CommonFavoriteStore commonFavoriteStore() {
            return new CommonFavoriteStore(Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), keyProvider.get());
        }

        /**
         * Used only inside itemDetailActionCreator(), so each action creator gets its own syncer.
         */
        private FavoriteSyncer favoriteSyncer() {
            return new FavoriteSyncer(Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAppPref()));
        }

        /**
         * Used only inside itemDetailActionCreator(), so each action creator gets its own
         * instance.
         */
        private PushFlagUseCase pushFlagUseCase() {
            return new PushFlagUseCase(Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAppPref()));
        }

        /**
         * DoubleCheck wraps each SwitchingProvider, calls it on the first get() and returns that
         * same result afterwards. The ids 0, 1 and 2 must match the cases in
         * SwitchingProvider.get; any other id would throw AssertionError on first use.
         */
        private void initialize(TempItemImage module, AppComponent appComponent) {
            keyProvider = DoubleCheck.provider(new SwitchingProvider<Integer>(itemDetailComponentImpl, 0));
            itemCodeProvider = DoubleCheck.provider(new SwitchingProvider<String>(itemDetailComponentImpl, 1));
            paramsProvider = DoubleCheck.provider(new SwitchingProvider<ItemDetailImage>(itemDetailComponentImpl, 2));
        }

        /**
         * Sets the analytics tracker after construction and returns the same instance.
         */
        private ChannelTalkSupport injectChannelTalkSupport(ChannelTalkSupport instance) {
            ChannelTalkInjector.injectAnalyticsTracker(instance,
                    Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            return instance;
        }

        /**
         * Because of this order, itemDetailActionCreator() triggers the key and item code reads on
         * the first handle call, and factory() triggers the params read. A null from an
         * AppComponent getter throws after the earlier fields are set.
         */
        private ItemDetailFragment injectItemDetailFragment(ItemDetailFragment fragment) {
            ItemDetailInjector.injectActionCreator(fragment, itemDetailActionCreator());
            ItemDetailInjector.injectFavoriteActionCreator(fragment, favoriteActionProcessor());
            ItemDetailInjector.injectMediator(fragment, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            ItemDetailInjector.injectErrorHandler(fragment,
                    Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
            ItemDetailInjector.injectNavigator(fragment, navMenuHandler());
            ItemDetailInjector.injectAppState(fragment,
                    Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            ItemDetailInjector.injectNetworkHelper(fragment,
                    Preconditions.checkNotNullFromComponent(appComponent.getBeaconTracker()));
            ItemDetailInjector.injectTracker(fragment,
                    Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()));
            ItemDetailInjector.injectSettings(fragment,
                    Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()));
            ItemDetailInjector.injectCache(fragment,
                    Preconditions.checkNotNullFromComponent(appComponent.getPerformanceTraces()));
            ItemDetailInjector.injectUseCase(fragment, factory());
            ItemDetailInjector.injectRepository(fragment,
                    Preconditions.checkNotNullFromComponent(appComponent.getApiSingles()));
            ItemDetailInjector.injectHelper(fragment, channelTalkSupport());
            return fragment;
        }

        /**
         * The first call reads the key and item code from the module, and later calls on this
         * component reuse them. A new FavoriteSyncer, PushFlagUseCase and SecretSaleUseCase are
         * built each time.
         */
        private ItemDetailActionCreator itemDetailActionCreator() {
            return new ItemDetailActionCreator(keyProvider.get(), itemCodeProvider.get(),
                    Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()),
                    Preconditions.checkNotNullFromComponent(appComponent.getRecentItemHistory()),
                    Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()), favoriteSyncer(),
                    Preconditions.checkNotNullFromComponent(appComponent.getApiRequests()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAppPref()),
                    Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()), pushFlagUseCase(),
                    secretSaleUseCase(), Preconditions.checkNotNullFromComponent(appComponent.getSelection()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
        }

        /**
         * Takes its key from the same cache as the action creator and favorite objects.
         */
        private ItemDetailStore itemDetailStore() {
            return new ItemDetailStore(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()),
                    Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.getPerformanceTraces()), keyProvider.get());
        }

        /**
         * Creates a new ItemDetailStore and CommonFavoriteStore on every call.
         * paramsProvider.get() reads the module's params only the first time.
         */
        private ItemDetailViewModel.Factory factory() {
            return new ItemDetailViewModel.Factory(itemDetailStore(), commonFavoriteStore(),
                    Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), paramsProvider.get(),
                    Preconditions.checkNotNullFromComponent(appComponent.getApp()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()),
                    Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAppPref()),
                    Preconditions.checkNotNullFromComponent(appComponent.getSelection()));
        }

        /**
         * Builds a new handler per call from the analytics tracker and presenter.
         */
        private NavMenuHandler navMenuHandler() {
            return new NavMenuHandler(Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()),
                    Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
        }

        /**
         * Used only as an argument of itemDetailActionCreator().
         */
        private SecretSaleUseCase secretSaleUseCase() {
            return new SecretSaleUseCase(Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()));
        }

        /**
         * Entry point for the fragment. The returned reference is dropped because the caller
         * already holds it.
         */
        @Override
        public void handle(ItemDetailFragment fragment) {
            injectItemDetailFragment(fragment);
        }

        // Resolves the module-provided bindings by id: 0 key, 1 item code, 2 view model params.
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final ItemDetailComponentImpl itemDetailComponentImpl;
            private final int id;

            /**
             * Holds no cached value itself; the DoubleCheck wrapper made in initialize does the
             * caching.
             */
            SwitchingProvider(ItemDetailComponentImpl itemDetailComponentImpl, int id) {
                this.itemDetailComponentImpl = itemDetailComponentImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                        // The inner (Integer) cast gives the key a reference type before the cast
                        // to T.
                        return (T) (Integer) itemDetailComponentImpl.module.provideKey();
                    case 1:
                        // Both helpers receive the module itself, and whatever they return is what
                        // DoubleCheck keeps for later calls.
                        return (T) ItemDetailStringUnwrapper.readString(itemDetailComponentImpl.module);
                    case 2:
                        return (T) ItemDetailObjectUnwrapper.readValue(itemDetailComponentImpl.module);
                    default:
                        // Reached only if a SwitchingProvider is built with an id outside 0 to 2,
                        // and the error carries that id.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
