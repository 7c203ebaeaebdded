/*
 * Wires the dependencies of a RecommendItemListFragment. The builder collects a
 * RecommendFragmentKey and an AppComponent, and build() returns an injector whose inject() fills
 * the fragment's fields through RecommendItemMembersInjector. Each injected value is either read
 * from an AppComponent getter and checked for null, or built new by one of the create methods, so
 * nothing made here is reused from one inject call to the next.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.item;

import app.injection.AppComponent;
import app.recycler.NavMenuHandler;
import app.recommenditem.RecommendFragmentKey;
import recommenditem.RecommendItemInjector;
import dagger.internal.Preconditions;

public abstract class RecommendItemComponent {

    /**
     * Each call returns a new, empty builder; both fragmentKey and appComponent must be set before
     * build, in either order.
     */
    public static RecommendItemComponentBuilder builder() {
        return new RecommendItemComponentBuilder();
    }

    public static final class RecommendItemComponentBuilder {
        private RecommendFragmentKey module;
        private AppComponent appComponent;

        private RecommendItemComponentBuilder() {
        }

        public RecommendItemComponentBuilder appComponent(AppComponent appComponent) {
            // A null argument throws here, when it is set, rather than later at build time.
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        public RecommendItemInjector build() {
            // Throws if either setter was never called, so an injector cannot exist without both
            // its key and its component.
            Preconditions.checkBuilderRequirement(module, RecommendFragmentKey.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new RecommendItemComponentImpl(module, appComponent);
        }

        public RecommendItemComponentBuilder fragmentKey(RecommendFragmentKey recommendFragmentKey) {
            // Calling this again replaces the key set earlier; the last value wins.
            module = (RecommendFragmentKey) Preconditions.checkNotNull(recommendFragmentKey);
            return this;
        }
    }

    /**
     * Keeps the key and the component for as long as the injector lives; each inject call reuses
     * them but builds new handlers, stores, action creators and factories.
     */
    private static final class RecommendItemComponentImpl implements RecommendItemInjector {
        private final RecommendItemComponentImpl self;
        private final AppComponent appComponent;
        private final RecommendFragmentKey module;

        private RecommendItemComponentImpl(RecommendFragmentKey recommendFragmentKey, AppComponent appComponent) {
            self = this;
            this.appComponent = appComponent;
            module = recommendFragmentKey;
        }

        /**
         * Sets seven fields. createRecommendItemStore runs twice per call, once here and once
         * inside the factory, so the fragment's recommendItemStore and the store held by its view
         * model factory are two separate instances.
         */
        private RecommendItemListFragment injectRecommendItem(RecommendItemListFragment recommendItemListFragment) {
            // checkNotNullFromComponent throws if a component getter returns null, so a null is
            // never assigned to the fragment.
            RecommendItemMembersInjector.injectUserState(recommendItemListFragment, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            RecommendItemMembersInjector.injectPointRangeProvider(recommendItemListFragment, createPointRangeProvider());
            RecommendItemMembersInjector.injectRecommendItemStore(recommendItemListFragment, createRecommendItemStore());
            RecommendItemMembersInjector.injectAppState(recommendItemListFragment, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            RecommendItemMembersInjector.injectFavoriteStore(recommendItemListFragment, Preconditions.checkNotNullFromComponent(appComponent.getBeaconTracker()));
            RecommendItemMembersInjector.injectHistoryStore(recommendItemListFragment, Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()));
            RecommendItemMembersInjector.injectRecommendItemListStore(recommendItemListFragment, createRecommendItemListStoreFactory());
            return recommendItemListFragment;
        }

        private NavMenuHandler createPointRangeProvider() {
            return new NavMenuHandler(Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
        }

        private RecommendItemActionCreator createRecommendItemActionCreator() {
            // The key's fragmentId is the only value here that comes from the builder rather than
            // from the component.
            return new RecommendItemActionCreator(module.fragmentId(), Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()), Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
        }

        private RecommendItemStore createRecommendItemStore() {
            return new RecommendItemStore(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()));
        }

        private RecommendItemViewModel.RecommendItemViewModelFactory createRecommendItemListStoreFactory() {
            // Builds its own action creator and store each time, so none of the objects injected
            // above reach the view model.
            return new RecommendItemViewModel.RecommendItemViewModelFactory(createRecommendItemActionCreator(), createRecommendItemStore(), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()), Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()), Preconditions.checkNotNullFromComponent(appComponent.getApiSingles()));
        }

        @Override
        public void inject(RecommendItemListFragment recommendItemListFragment) {
            // Fills the given fragment in place and returns nothing.
            injectRecommendItem(recommendItemListFragment);
        }
    }
}
