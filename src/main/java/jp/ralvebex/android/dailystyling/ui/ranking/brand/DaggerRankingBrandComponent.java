/*
 * Builds the brand ranking screen's dependencies from a BrandKey and an AppComponent and writes
 * them into a RankingBrandFragment. build() requires both inputs and returns the component typed
 * as BrandCallback, whose accept(fragment) performs the injection. Nothing here is scoped: each
 * accept call constructs a new menu handler, action creator, store, favorite item store and
 * view-model factory, while shared services come from AppComponent getters. The brand id from the
 * key reaches the action creator, the ranking store and the favorite item store, and the key
 * itself goes to BrandSupport.invoke for the factory.
 */
package jp.ralvebex.android.dailystyling.ui.ranking.brand;

import dagger.internal.Preconditions;

import app.injection.AppComponent;

import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.CommonFavoriteItemStore;

import app.recycler.NavMenuHandler;

import app.brand.BrandCallback;
import app.brand.BrandKey;
import app.brand.BrandSupport;

public abstract class DaggerRankingBrandComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private BrandKey brandKey;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder brandKey(BrandKey brandKey) {
            this.brandKey = Preconditions.checkNotNull(brandKey);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public BrandCallback build() {
            // Both requirements are checked before construction, so build() throws
            // IllegalStateException instead of returning a component that would fail later inside
            // accept().
            Preconditions.checkBuilderRequirement(brandKey, BrandKey.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new RankingBrandComponentImpl(brandKey, appComponent);
        }
    }

    private static final class RankingBrandComponentImpl implements BrandCallback {
        private final RankingBrandComponentImpl componentImpl = this;

        private final AppComponent appComponent;

        private final BrandKey brandKey;

        private RankingBrandComponentImpl(BrandKey brandKey, AppComponent appComponent) {

            this.appComponent = appComponent;
            this.brandKey = brandKey;

        }

        @Override
        public void accept(RankingBrandFragment fragment) {
            injectFragment(fragment);
        }

        private RankingBrandFragment injectFragment(RankingBrandFragment fragment) {
            RankingBrandFragmentMembersInjector.injectAnalyticsTracker(fragment, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            // menuItemHandler() makes its own calls to getAnalytics() and getPresenter(), separate
            // from the ones passed straight to the fragment.
            RankingBrandFragmentMembersInjector.injectMenuItemHandler(fragment, menuItemHandler());
            RankingBrandFragmentMembersInjector.injectBeaconTracker(fragment, Preconditions.checkNotNullFromComponent(appComponent.getBeaconTracker()));
            RankingBrandFragmentMembersInjector.injectTransitionManager(fragment, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            RankingBrandFragmentMembersInjector.injectRankingBrandActionCreator(fragment, rankingBrandActionCreator());
            RankingBrandFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            RankingBrandFragmentMembersInjector.injectMasterRepository(fragment, Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()));
            RankingBrandFragmentMembersInjector.injectAccountRepository(fragment, Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()));
            return fragment;
        }

        private NavMenuHandler menuItemHandler() {
            return new NavMenuHandler(Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
        }

        private RankingBrandActionCreator rankingBrandActionCreator() {
            // getBrandId() is read here and again in rankingBrandStore() and
            // commonFavoriteItemStore(), so the three objects agree only if the key returns the
            // same id each time.
            return new RankingBrandActionCreator(brandKey.getBrandId(), Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()), Preconditions.checkNotNullFromComponent(appComponent.getAppPref()));
        }

        private RankingBrandStore rankingBrandStore() {
            // This store is created per viewModelFactory() call and handed only to the factory;
            // the fragment never holds it directly.
            return new RankingBrandStore(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), brandKey.getBrandId());
        }

        private CommonFavoriteItemStore commonFavoriteItemStore() {
            return new CommonFavoriteItemStore(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), brandKey.getBrandId());
        }

        private RankingBrandViewModel.RankingBrandViewModelFactory viewModelFactory() {
            // The brand code is read from the key once, when the factory is created.
            return new RankingBrandViewModel.RankingBrandViewModelFactory(rankingBrandStore(), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()), commonFavoriteItemStore(), Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()), BrandSupport.invoke(brandKey));
        }
    }
}
