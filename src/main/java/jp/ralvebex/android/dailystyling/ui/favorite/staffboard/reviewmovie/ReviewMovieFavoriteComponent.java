package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.reviewmovie;

import app.favorite.reviewmovie.FragmentHolder;
import app.favorite.reviewmovie.ReviewMovieVisitor;
import app.injection.AppComponent;
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore;
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor;

/**
 * Builds the object that fills FavoriteReviewMovieFragment fields from an AppComponent and a
 * FragmentHolder.
 */
public abstract class ReviewMovieFavoriteComponent {

    public static ReviewMovieFavoriteComponentBuilder builder() {
        return new ReviewMovieFavoriteComponentBuilder();
    }

    public static final class ReviewMovieFavoriteComponentBuilder {
        private FragmentHolder eventModule;
        private AppComponent component;

        private ReviewMovieFavoriteComponentBuilder() {
        }

        /**
         * Both setModule and setComponent must be called before build; the fields stay null until
         * then.
         */
        public ReviewMovieFavoriteComponentBuilder setModule(FragmentHolder eventModule) {
            this.eventModule = se.b_2.b(eventModule);
            return this;
        }

        public ReviewMovieFavoriteComponentBuilder setComponent(AppComponent component) {
            this.component = se.b_2.b(component);
            return this;
        }

        /**
         * Checks the module before the component, then builds a new implementation holding both.
         */
        public ReviewMovieVisitor build() {
            se.b_2.a(eventModule, FragmentHolder.class);
            se.b_2.a(component, AppComponent.class);
            return new ReviewMovieFavoriteComponentImpl(eventModule, component);
        }
    }

    /**
     * Every helper below builds new objects on each call; nothing is cached between injections.
     */
    private static final class ReviewMovieFavoriteComponentImpl implements ReviewMovieVisitor {
        private final ReviewMovieFavoriteComponentImpl self = this;

        private final AppComponent component;
        private final FragmentHolder eventModule;

        private ReviewMovieFavoriteComponentImpl(FragmentHolder eventModule, AppComponent component) {
            this.component = component;
            this.eventModule = eventModule;
        }

        /**
         * The fragmentHashCode from eventModule goes last. The two stores and the review-movie
         * action creator are built from the same eventModule, so all of them carry a value from
         * that one source.
         */
        private FavoriteActionProcessor commonFavoriteActionCreator() {
            return new FavoriteActionProcessor(
                    se.b_2.d(component.getDispatcher()),
                    se.b_2.d(component.getApiGateway()),
                    se.b_2.d(component.getSettings()),
                    se.b_2.d(component.getAnalytics()),
                    se.b_2.d(component.getAccountRepository()),
                    se.b_2.d(component.getDeepLinkRouter()),
                    eventModule.fragmentHashCode()
            );
        }

        private CommonFavoriteStore commonFavoriteStore() {
            return new CommonFavoriteStore(
                    se.b_2.d(component.getAccountRepository()),
                    se.b_2.d(component.getDispatcher()),
                    eventModule.fragmentHashCode()
            );
        }

        /**
         * Unlike the other helpers, this constructor takes fragmentHashCode as its first argument,
         * so keep that order when editing.
         */
        private FavoriteReviewMovieActionCreator favoriteReviewMovieActionCreatorImpl() {
            return new FavoriteReviewMovieActionCreator(
                    eventModule.fragmentHashCode(),
                    se.b_2.d(component.getDispatcher()),
                    se.b_2.d(component.getApiGateway()),
                    se.b_2.d(component.getAnalytics()),
                    se.b_2.d(component.getAccountRepository())
            );
        }

        /**
         * Receives the same eventModule value as the action creators built for the same fragment.
         */
        private FavoriteReviewMovieStore favoriteReviewMovieStore() {
            return new FavoriteReviewMovieStore(
                    se.b_2.d(component.getDispatcher()),
                    eventModule.fragmentHashCode()
            );
        }

        /**
         * Builds a new FavoriteReviewMovieStore and CommonFavoriteStore each time, so the factory
         * never shares store instances with another injection.
         */
        private FavoriteReviewMovieViewModel.Factory storeGroupImpl() {
            return new FavoriteReviewMovieViewModel.Factory(
                    favoriteReviewMovieStore(),
                    commonFavoriteStore()
            );
        }

        /**
         * Setter names differ from the fields they write. setCommonFavoriteStore takes the
         * FavoriteActionProcessor, setStoreGroup the view-model factory, and setScreen the
         * Renderer.
         */
        private FavoriteReviewMovieFragment injectFavoriteReviewMovieView(FavoriteReviewMovieFragment viewFragment) {
            ReviewMovieFavoriteFieldInjector.setRoot(viewFragment, se.b_2.d(component.getPresenter()));
            ReviewMovieFavoriteFieldInjector.setBus(viewFragment, se.b_2.d(component.getSchedulerPair()));
            ReviewMovieFavoriteFieldInjector.setActionCreator(viewFragment, favoriteReviewMovieActionCreatorImpl());
            ReviewMovieFavoriteFieldInjector.setCommonFavoriteStore(viewFragment, commonFavoriteActionCreator());
            ReviewMovieFavoriteFieldInjector.setApp(viewFragment, se.b_2.d(component.getAnalyticsTracker()));
            ReviewMovieFavoriteFieldInjector.setHost(viewFragment, se.b_2.d(component.getBeaconTracker()));
            ReviewMovieFavoriteFieldInjector.setTrackingHelper(viewFragment, se.b_2.d(component.getAccountRepository()));
            ReviewMovieFavoriteFieldInjector.setStoreGroup(viewFragment, storeGroupImpl());
            ReviewMovieFavoriteFieldInjector.setScreen(viewFragment, se.b_2.d(component.getRenderer()));
            return viewFragment;
        }

        /**
         * The only entry point; it fills the fragment in place.
         */
        @Override
        public void accept(FavoriteReviewMovieFragment viewFragment) {
            injectFavoriteReviewMovieView(viewFragment);
        }

    }
}
