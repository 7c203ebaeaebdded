/*
 * Wires the dependencies of a RecommendStylingListFragment, including a shared favorite toggle for
 * staff stylings. The builder takes a RecommendStylingKey and an AppComponent, and build() returns
 * a RecommendStylingInjector whose inject() sets eight fields through
 * RecommendStylingMembersInjector. The fragment gets two action creators directly, while its view
 * model factory gets the two matching stores, each pair bound by the key's fragment hash. Each
 * create call builds new objects.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.styling;

import app.injection.AppComponent;
import app.favorite.FavoriteToggler;
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.CommonFavoriteStaffStylingActionCreator;
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.CommonFavoriteStaffStylingStore;
import app.recycler.NavMenuHandler;
import recommendstyling.RecommendStylingInjector;
import app.ui.recommend.RecommendStylingKey;
import dagger.internal.Preconditions;

public abstract class RecommendStylingComponent {

    /**
     * New builder with nothing set; key and appComponent are both required.
     */
    public static RecommendStylingComponentBuilder builder() {
        return new RecommendStylingComponentBuilder();
    }

    public static final class RecommendStylingComponentBuilder {
        private RecommendStylingKey module;
        private AppComponent appComponent;

        private RecommendStylingComponentBuilder() {
        }

        public RecommendStylingComponentBuilder appComponent(AppComponent appComponent) {
            // Null throws at once.
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        public RecommendStylingInjector build() {
            // Throws if key was never set; the next check covers appComponent.
            Preconditions.checkBuilderRequirement(module, RecommendStylingKey.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new RecommendStylingComponentImpl(module, appComponent);
        }

        public RecommendStylingComponentBuilder key(RecommendStylingKey recommendStylingKey) {
            // The setter is named key here, unlike fragmentKey in the other recommend components;
            // a second call replaces the first value.
            module = (RecommendStylingKey) Preconditions.checkNotNull(recommendStylingKey);
            return this;
        }
    }

    /**
     * Holds the key and the component; the key's fragment hash is read afresh by each create
     * method that needs it.
     */
    private static final class RecommendStylingComponentImpl implements RecommendStylingInjector {
        private final RecommendStylingComponentImpl self;
        private final AppComponent appComponent;
        private final RecommendStylingKey module;

        private RecommendStylingComponentImpl(RecommendStylingKey recommendStylingKey, AppComponent appComponent) {
            self = this;
            this.appComponent = appComponent;
            module = recommendStylingKey;
        }

        /**
         * Sets eight fields. Three of them, the menu handler, the styling action creator and the
         * favorite action creator, are built here; the factory builds its own stores, so the
         * stores are not among the injected fields.
         */
        private RecommendStylingListFragment injectRecommendStyling(RecommendStylingListFragment recommendStylingListFragment) {
            RecommendStylingMembersInjector.injectTransitionManager(recommendStylingListFragment, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            // A new NavMenuHandler from analytics and presenter, as in the other recommend
            // components.
            RecommendStylingMembersInjector.injectMenuHandler(recommendStylingListFragment, createMenuHandler());
            RecommendStylingMembersInjector.injectTracker(recommendStylingListFragment, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            // Unlike the staff component, this fragment also receives the BeaconTracker.
            RecommendStylingMembersInjector.injectBeaconTracker(recommendStylingListFragment, Preconditions.checkNotNullFromComponent(appComponent.getBeaconTracker()));
            RecommendStylingMembersInjector.injectRecommendStylingActionCreator(recommendStylingListFragment, createRecommendStylingActionCreator());
            // Builds a new FavoriteToggler along the way, through createStylingSearchRepository.
            RecommendStylingMembersInjector.injectCommonFavoriteStaffStylingActionCreator(recommendStylingListFragment, createCommonFavoriteStaffStylingActionCreator());
            RecommendStylingMembersInjector.injectAccountRepository(recommendStylingListFragment, Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()));
            RecommendStylingMembersInjector.injectFactory(recommendStylingListFragment, createRecommendStylingListStoreFactory());
            return recommendStylingListFragment;
        }

        private NavMenuHandler createMenuHandler() {
            return new NavMenuHandler(Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
        }

        /**
         * getFragmentHash() from the module goes to this action creator, both stores and the common
         * favorite action creator, so all four share one key.
         */
        private RecommendStylingActionCreator createRecommendStylingActionCreator() {
            // Needs six inputs; the account and master repositories come from the component
            // together with the gateway, dispatcher and scheduler pair.
            return new RecommendStylingActionCreator(module.getFragmentHash(), Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()), Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()), Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()));
        }

        private RecommendStylingStore createRecommendStylingStore() {
            // The store gets the same fragment hash as the action creator, which pairs them up
            // through the dispatcher.
            return new RecommendStylingStore(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), module.getFragmentHash());
        }

        private RecommendStylingViewModel.RecommendStylingViewModelFactory createRecommendStylingListStoreFactory() {
            // The factory gets two new stores, one for stylings and one for common favorites, plus
            // four component values; a change to a store's constructor has to be made here as
            // well.
            return new RecommendStylingViewModel.RecommendStylingViewModelFactory(createRecommendStylingStore(), createCommonFavoriteStaffStylingStore(), Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()), Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), Preconditions.checkNotNullFromComponent(appComponent.getApiSingles()));
        }

        @Override
        public void inject(RecommendStylingListFragment recommendStylingListFragment) {
            // Fills the given fragment in place.
            injectRecommendStyling(recommendStylingListFragment);
        }

        private CommonFavoriteStaffStylingStore createCommonFavoriteStaffStylingStore() {
            // The favorite store takes the fragment hash too, which pairs it with the favorite
            // action creator made below.
            return new CommonFavoriteStaffStylingStore(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), module.getFragmentHash());
        }

        /**
         * Returns a FavoriteToggler despite the method name; it is built only for the favorite
         * action creator.
         */
        private FavoriteToggler createStylingSearchRepository() {
            // Also needs the component's getApiRequests, which no other factory in this class
            // uses.
            return new FavoriteToggler(Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()), Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()), Preconditions.checkNotNullFromComponent(appComponent.getApiRequests()));
        }

        private CommonFavoriteStaffStylingActionCreator createCommonFavoriteStaffStylingActionCreator() {
            // The fragment hash is the last argument here, whereas the styling action creator
            // takes it first.
            return new CommonFavoriteStaffStylingActionCreator(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), createStylingSearchRepository(), module.getFragmentHash());
        }
    }
}
