/*
 * Builds the dependency graph for a brand detail fragment from an app-wide component and a
 * fragment key. The Builder insists on both inputs. The component fills nine fragment fields. It
 * takes shared services straight from the app component and constructs new action creators, a
 * favorite processor, stores, a ViewModel factory and a menu handler on each injection. Every
 * brand-scoped object receives the key's fragment hash.
 */
package jp.ralvebex.android.dailystyling.ui.brand;

import brandinfo.BrandDetailFragmentComponent;
import brandinfo.FragmentKey;

import dagger.internal.Preconditions;

import app.injection.AppComponent;

import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore;
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor;

import app.recycler.NavMenuHandler;

import app.favorite.SecretSaleUseCase;

public abstract class BrandComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private AppComponent module;

        private FragmentKey brandModule;

        private Builder() {

        }

        public Builder module(AppComponent module) {
            // Rejects null immediately, so build only needs to catch a setter that was skipped.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder brandModule(FragmentKey brandModule) {
            this.brandModule = Preconditions.checkNotNull(brandModule);
            return this;
        }

        public BrandDetailFragmentComponent build() {
            // Throws when either setter was skipped; brandModule is checked first.
            Preconditions.checkBuilderRequirement(brandModule, FragmentKey.class);
            Preconditions.checkBuilderRequirement(module, AppComponent.class);
            return new BrandComponentImpl(brandModule, module);
        }
    }
    
    /**
     * No cached providers. Every dependency is built per call, and brandModule.getFragmentHash() is
     * called each time it is needed.
     */
    private static final class BrandComponentImpl implements BrandDetailFragmentComponent {
        private final BrandComponentImpl component = this;

        private final AppComponent module;

        private final FragmentKey brandModule;

        private BrandComponentImpl(FragmentKey brandModuleParam, AppComponent moduleParam) {

            this.module = moduleParam;
            this.brandModule = brandModuleParam;

        }

        @Override
        public void inject(BrandDetailFragment instance) {
            injectActivity(instance);
        }

        private BrandDetailFragment injectActivity(BrandDetailFragment instance) {
            // Fields are set in this order; a call fails in checkNotNullFromComponent if the app
            // component returns null for that dependency, which leaves later fields unset.
            BrandInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(module.getAnalytics()));
            BrandInjector.injectTracker(instance, tracker());
            BrandInjector.injectMessenger(instance, Preconditions.checkNotNullFromComponent(module.getBeaconTracker()));
            BrandInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(module.getPresenter()));
            BrandInjector.injectBrandActionCreator(instance, brandActionCreator());
            BrandInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(module.getAccountRepository()));
            // The master repository goes to the injector method named injectDispatcher, while the
            // real dispatcher reaches only the brand-scoped objects built below.
            BrandInjector.injectDispatcher(instance, Preconditions.checkNotNullFromComponent(module.getMasterRepository()));
            BrandInjector.injectFavoriteActionCreator(instance, favoriteActionCreator());
            BrandInjector.injectBrandStores(instance, brandStores());
            return instance;
        }

        private NavMenuHandler tracker() {
            // A new menu handler is made on each injection, built from the same analytics and
            // presenter that the fragment also receives directly.
            return new NavMenuHandler(Preconditions.checkNotNullFromComponent(module.getAnalytics()), Preconditions.checkNotNullFromComponent(module.getPresenter()));
        }

        /**
         * The action creator, favorite processor and both stores all take
         * brandModule.getFragmentHash() from the same key.
         */
        private BrandActionCreator brandActionCreator() {
            return new BrandActionCreator(brandModule.getFragmentHash(), Preconditions.checkNotNullFromComponent(module.getDispatcher()), Preconditions.checkNotNullFromComponent(module.getApiGateway()), Preconditions.checkNotNullFromComponent(module.getAppPref()), brandRepository());
        }

        private SecretSaleUseCase brandRepository() {
            // Built anew each time from the API gateway and account repository, and passed as the
            // last argument of BrandActionCreator.
            return new SecretSaleUseCase(Preconditions.checkNotNullFromComponent(module.getApiGateway()), Preconditions.checkNotNullFromComponent(module.getAccountRepository()));
        }

        private FavoriteActionProcessor favoriteActionCreator() {
            // Takes seven dependencies with the fragment hash last, unlike BrandActionCreator,
            // which takes it first.
            return new FavoriteActionProcessor(Preconditions.checkNotNullFromComponent(module.getDispatcher()), Preconditions.checkNotNullFromComponent(module.getApiGateway()), Preconditions.checkNotNullFromComponent(module.getApiRequests()), Preconditions.checkNotNullFromComponent(module.getCoroutineSchedulers()), Preconditions.checkNotNullFromComponent(module.getAccountRepository()), Preconditions.checkNotNullFromComponent(module.getResultCallback()), brandModule.getFragmentHash());
        }

        private BrandViewModel.Factory brandStores() {
            // Each call creates new BrandStore and CommonFavoriteStore instances, so this
            // factory's stores are not shared with any other injection.
            return new BrandViewModel.Factory(brandStore(), favoriteStore(), Preconditions.checkNotNullFromComponent(module.getSchedulerPair()), Preconditions.checkNotNullFromComponent(module.getMasterRepository()));
        }

        private CommonFavoriteStore favoriteStore() {
            // Gets the account repository as well as the dispatcher and the hash, in that order.
            return new CommonFavoriteStore(Preconditions.checkNotNullFromComponent(module.getAccountRepository()), Preconditions.checkNotNullFromComponent(module.getDispatcher()), brandModule.getFragmentHash());
        }

        private BrandStore brandStore() {
            return new BrandStore(Preconditions.checkNotNullFromComponent(module.getDispatcher()), brandModule.getFragmentHash());
        }

    }
}
