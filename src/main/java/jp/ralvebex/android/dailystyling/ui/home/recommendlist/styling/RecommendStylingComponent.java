package jp.ralvebex.android.dailystyling.ui.home.recommendlist.styling;

import app.injection.AppComponent;
import app.favorite.FavoriteToggler;
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.CommonFavoriteStaffStylingActionCreator;
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.CommonFavoriteStaffStylingStore;
import app.recycler.NavMenuHandler;
import recommendstyling.RecommendStylingInjector;
import app.ui.recommend.RecommendStylingKey;
import se.b_2;

/**
 * Hand-built injector for RecommendStylingListFragment; get a builder through builder() and set
 * the module and app component before build().
 */
public abstract class RecommendStylingComponent {

    public static RecommendStylingComponentBuilder builder() {
        return new RecommendStylingComponentBuilder();
    }

    public static final class RecommendStylingComponentBuilder {
        private RecommendStylingKey module;
        private AppComponent appComponent;

        private RecommendStylingComponentBuilder() {
        }

        public RecommendStylingComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = (AppComponent) b_2.b(appComponent);
            return this;
        }

        /**
         * Each call returns a new component; the builder keeps its values, so repeated builds
         * share the same module.
         */
        public RecommendStylingInjector build() {
            b_2.a(module, RecommendStylingKey.class);
            b_2.a(appComponent, AppComponent.class);
            return new RecommendStylingComponentImpl(module, appComponent);
        }

        public RecommendStylingComponentBuilder setModule(RecommendStylingKey recommendStylingKey) {
            module = (RecommendStylingKey) b_2.b(recommendStylingKey);
            return this;
        }
    }

    /**
     * Keeps only the module and app component; nothing is cached, and every create method builds
     * anew.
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
         * Two action creators are injected: the recommend styling one and a
         * CommonFavoriteStaffStylingActionCreator, each created fresh for this fragment.
         */
        private RecommendStylingListFragment injectRecommendStyling(RecommendStylingListFragment recommendStylingListFragment) {
            RecommendStylingMembersInjector.injectUserState(recommendStylingListFragment, b_2.d(appComponent.getPresenter()));
            RecommendStylingMembersInjector.injectPointRangeProvider(recommendStylingListFragment, createPointRangeProvider());
            RecommendStylingMembersInjector.injectAppState(recommendStylingListFragment, b_2.d(appComponent.getAppRepository()));
            RecommendStylingMembersInjector.injectFavoriteStore(recommendStylingListFragment, b_2.d(appComponent.getNavigator()));
            RecommendStylingMembersInjector.injectRecommendStylingActionCreator(recommendStylingListFragment, createRecommendStylingActionCreator());
            RecommendStylingMembersInjector.injectCommonFavoriteStaffStylingActionCreator(recommendStylingListFragment, createCommonFavoriteStaffStylingActionCreator());
            RecommendStylingMembersInjector.injectHistoryStore(recommendStylingListFragment, b_2.d(appComponent.getAccountRepository()));
            RecommendStylingMembersInjector.injectRecommendStylingListStore(recommendStylingListFragment, createRecommendStylingListStoreFactory());
            return recommendStylingListFragment;
        }

        private NavMenuHandler createPointRangeProvider() {
            return new NavMenuHandler(b_2.d(appComponent.getAppRepository()), b_2.d(appComponent.getPresenter()));
        }

        /**
         * fragmentHash() from the module goes to this action creator, both stores and the common
         * favorite action creator, so all four share one key.
         */
        private RecommendStylingActionCreator createRecommendStylingActionCreator() {
            return new RecommendStylingActionCreator(module.fragmentHash(), b_2.d(appComponent.getApiGateway()), b_2.d(appComponent.getDispatcher()), b_2.d(appComponent.getImageLoader()), b_2.d(appComponent.getAccountRepository()), b_2.d(appComponent.getTimeProvider()));
        }

        private RecommendStylingStore createRecommendStylingStore() {
            return new RecommendStylingStore(b_2.d(appComponent.getDispatcher()), module.fragmentHash());
        }

        /**
         * The view model factory receives its own RecommendStylingStore and
         * CommonFavoriteStaffStylingStore; neither is injected into the fragment directly.
         */
        private RecommendStylingViewModel.RecommendStylingViewModelFactory createRecommendStylingListStoreFactory() {
            return new RecommendStylingViewModel.RecommendStylingViewModelFactory(createRecommendStylingStore(), createCommonFavoriteStaffStylingStore(), b_2.d(appComponent.getTimeProvider()), b_2.d(appComponent.getAccountRepository()), b_2.d(appComponent.getImageLoader()), b_2.d(appComponent.getSessionStore()));
        }

        @Override
        public void inject(RecommendStylingListFragment recommendStylingListFragment) {
            injectRecommendStyling(recommendStylingListFragment);
        }

        private CommonFavoriteStaffStylingStore createCommonFavoriteStaffStylingStore() {
            return new CommonFavoriteStaffStylingStore(b_2.d(appComponent.getDispatcher()), module.fragmentHash());
        }

        /**
         * Despite its name, this returns a new FavoriteToggler; one is built for each common
         * favorite action creator.
         */
        private FavoriteToggler createStylingSearchRepository() {
            return new FavoriteToggler(b_2.d(appComponent.getApiGateway()), b_2.d(appComponent.getAccountRepository()), b_2.d(appComponent.getSettings()));
        }

        /**
         * Called once per injection, so every injected fragment gets its own FavoriteToggler and
         * action creator.
         */
        private CommonFavoriteStaffStylingActionCreator createCommonFavoriteStaffStylingActionCreator() {
            return new CommonFavoriteStaffStylingActionCreator(b_2.d(appComponent.getDispatcher()), b_2.d(appComponent.getImageLoader()), createStylingSearchRepository(), module.fragmentHash());
        }
    }
}
