/*
 * Builds the dependency holder for TryOnShopListFragment from a TryOnShopListHelper and an
 * AppComponent, and build() requires both. Three cached values come from the helper: an Integer id
 * from fragmentHashCode(), a BoxSkuDpo and a BoxItemDpo. inject builds a view-model factory, two
 * stores, two stock loaders and a menu handler around these values. All stores and loaders from
 * one injector therefore get the same id, and both stores share one BoxSkuDpo instance. The
 * fragment fields are written through TryOnInjector's static setters.
 */
package jp.ralvebex.android.dailystyling.ui.tryon;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.styling.BoxItemDpo;
import app.styling.BoxSkuDpo;
import app.injection.AppComponent;
import app.recycler.NavMenuHandler;
import tryoninjection.SkuCacheFactory;
import tryoninjection.SkuRepositoryFactory;
import tryoninjection.TryOnShopListMemberInjector;

public abstract class TryOnComponent {

    public static TryOnComponent.Builder builder() {
        return new TryOnComponent.Builder();
    }

    public static final class Builder {
        private TryOnShopListHelper module;
        private AppComponent component;

        private Builder() {
        }

        public TryOnComponent.Builder module(TryOnShopListHelper module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TryOnComponent.Builder appComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public TryOnShopListMemberInjector build() {
            Preconditions.checkBuilderRequirement(module, TryOnShopListHelper.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new TryOnComponent.TryOnComponentImpl(module, component);
        }
    }

    private static final class TryOnComponentImpl implements TryOnShopListMemberInjector
    {
        private final TryOnShopListHelper module;
        private final AppComponent component;
        private final TryOnComponent.TryOnComponentImpl tryOnComponentImpl = this;
        /**
         * Cached id read from the helper's fragmentHashCode(); it is passed to both stores and
         * both stock loaders.
         */
        private Provider<Integer> shopIdProvider;
        /**
         * Cached BoxSkuDpo from SkuRepositoryFactory; shared by LoadSkusStore and
         * TryOnShopListStore.
         */
        private Provider<BoxSkuDpo> skuRepositoryProvider;
        /**
         * Cached BoxItemDpo from SkuCacheFactory; only LoadSkusStore receives it.
         */
        private Provider<BoxItemDpo> skuCacheProvider;

        private TryOnComponentImpl(TryOnShopListHelper module, AppComponent component) {
            this.module = module;
            this.component = component;
            initialize(module, component);
        }

        private void initialize(final TryOnShopListHelper module, final AppComponent component) {
            // Nothing is read from the helper here. Each value is computed on its provider's first
            // get(), which happens inside inject.
            this.shopIdProvider = DoubleCheck.provider(new TryOnComponent.TryOnComponentImpl.SwitchingProvider<Integer>(tryOnComponentImpl, 0));
            this.skuRepositoryProvider = DoubleCheck.provider(new TryOnComponent.TryOnComponentImpl.SwitchingProvider<BoxSkuDpo>(tryOnComponentImpl, 1));
            this.skuCacheProvider = DoubleCheck.provider(new TryOnComponent.TryOnComponentImpl.SwitchingProvider<BoxItemDpo>(tryOnComponentImpl, 2));
        }

        @Override
        public void inject(TryOnShopListFragment fragment) {
            injectTryOnActivity(fragment);
        }

        /**
         * Order matters for when the cached values are first computed. createInitActionCreator
         * runs first, so fragmentHashCode(), SkuRepositoryFactory and SkuCacheFactory are first
         * called there, and the later loaders reuse those results.
         */
        private TryOnShopListFragment injectTryOnActivity(TryOnShopListFragment instance) {
            TryOnInjector.injectInitActionCreator(instance, createInitActionCreator());
            TryOnInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(component.getPresenter()));
            TryOnInjector.injectActionCreator(instance, createActionCreator());
            TryOnInjector.injectAppStore(instance, Preconditions.checkNotNullFromComponent(component.getAnalytics()));
            TryOnInjector.injectShopActionCreator(instance, createShopActionCreator());
            TryOnInjector.injectSkuActionCreator(instance, createSkuActionCreator());
            TryOnInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(component.getAccountRepository()));
            return instance;
        }

        /**
         * Arguments are evaluated left to right, so LoadSkusStore is built before
         * TryOnShopListStore, and the scheduler pair and context are null-checked after both
         * stores exist.
         */
        private TryOnViewModel.Factory createInitActionCreator() {
            return new TryOnViewModel.Factory(createLoadSkusStore(), createShopListStore(), Preconditions.checkNotNullFromComponent(component.getSchedulerPair()), Preconditions.checkNotNullFromComponent(component.getContext()));
        }

        private LoadSkusStore createLoadSkusStore() {
            // Example: if fragmentHashCode() returns 7 on the first get, this store,
            // TryOnShopListStore, StoreStockLoader and TryOnStockFetcher all receive 7. Later
            // calls to the helper are not made for this injector.
            return new LoadSkusStore(Preconditions.checkNotNullFromComponent(component.getDispatcher()), shopIdProvider.get(), skuRepositoryProvider.get(), skuCacheProvider.get());
        }

        private TryOnShopListStore createShopListStore() {
            return new TryOnShopListStore(Preconditions.checkNotNullFromComponent(component.getDispatcher()), shopIdProvider.get(), skuRepositoryProvider.get());
        }

        private NavMenuHandler createActionCreator() {
            return new NavMenuHandler(Preconditions.checkNotNullFromComponent(component.getAnalytics()), Preconditions.checkNotNullFromComponent(component.getPresenter()));
        }

        /**
         * A new loader is built on each inject call; only the id is carried over between calls.
         */
        private StoreStockLoader createShopActionCreator() {
            return new StoreStockLoader(Preconditions.checkNotNullFromComponent(component.getApiGateway()), Preconditions.checkNotNullFromComponent(component.getDispatcher()), shopIdProvider.get());
        }

        private TryOnStockFetcher createSkuActionCreator() {
            return new TryOnStockFetcher(Preconditions.checkNotNullFromComponent(component.getApiGateway()), Preconditions.checkNotNullFromComponent(component.getDispatcher()), shopIdProvider.get());
        }

        // Creates the binding selected by id; wrapped in DoubleCheck to keep it scoped.
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final TryOnComponent.TryOnComponentImpl tryOnComponentImpl;
            private final int id;

            SwitchingProvider(TryOnComponent.TryOnComponentImpl tryOnComponentImpl, int id) {
                this.tryOnComponentImpl = tryOnComponentImpl;
                this.id = id;
            }

            @SuppressWarnings({"unchecked", "raw"})
            @Override
            public T get() {
                // Ids 0, 1 and 2 match the three providers created in initialize. The unchecked
                // casts are only correct because each id is paired there with the matching type
                // argument.
                switch (id) {
                    case 0:
                        // The (Integer) cast makes the hash an object, so it can be returned as T.
                        return (T) (Integer) tryOnComponentImpl.module.fragmentHashCode();
                    case 1:
                        return (T)SkuRepositoryFactory.create(tryOnComponentImpl.module);
                    case 2:
                        return (T) SkuCacheFactory.create(tryOnComponentImpl.module);
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
