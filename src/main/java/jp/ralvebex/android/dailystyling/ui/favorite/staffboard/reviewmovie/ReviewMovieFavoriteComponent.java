/*
 * Wires a FavoriteReviewMovieFragment with its collaborators, taken from an AppComponent and a
 * FragmentHolder. The builder takes both, and build returns a ReviewMovieVisitor whose single
 * inject method creates two action creators, two stores and a view-model factory. It then sets
 * nine fields on the fragment through ReviewMovieFavoriteFieldInjector. Nothing is cached, so
 * every inject call constructs new action creators, stores and factory, while services such as the
 * dispatcher are requested from the component each time.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.reviewmovie;

import app.favorite.reviewmovie.FragmentHolder;
import app.favorite.reviewmovie.ReviewMovieVisitor;
import app.injection.AppComponent;
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore;
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor;
import dagger.internal.Preconditions;

public abstract class ReviewMovieFavoriteComponent {

    /**
     * Returns a new builder on each call, so partially filled builders are never shared.
     */
    public static ReviewMovieFavoriteComponentBuilder builder() {
        return new ReviewMovieFavoriteComponentBuilder();
    }

    public static final class ReviewMovieFavoriteComponentBuilder {
        private FragmentHolder fragmentHolder;
        private AppComponent component;

        private ReviewMovieFavoriteComponentBuilder() {
        }

        /**
         * Both fragmentHolder and appComponent must be called before build; the fields stay null
         * until then.
         */
        public ReviewMovieFavoriteComponentBuilder fragmentHolder(FragmentHolder fragmentHolder) {
            this.fragmentHolder = Preconditions.checkNotNull(fragmentHolder);
            return this;
        }

        /**
         * Rejects null at once; it may come before or after fragmentHolder, since build checks
         * both.
         */
        public ReviewMovieFavoriteComponentBuilder appComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Checks the fragment holder before the component, then builds a new implementation holding both.
         */
        public ReviewMovieVisitor build() {
            Preconditions.checkBuilderRequirement(fragmentHolder, FragmentHolder.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new ReviewMovieFavoriteComponentImpl(fragmentHolder, component);
        }
    }

    /**
     * Both constructor arguments are kept unchanged for the object's lifetime and read on every
     * inject.
     */
    private static final class ReviewMovieFavoriteComponentImpl implements ReviewMovieVisitor {
        private final ReviewMovieFavoriteComponentImpl self = this;

        private final AppComponent component;
        private final FragmentHolder fragmentHolder;

        private ReviewMovieFavoriteComponentImpl(FragmentHolder fragmentHolder, AppComponent component) {
            this.component = component;
            this.fragmentHolder = fragmentHolder;
        }

        /**
         * The fragmentHashCode from fragmentHolder goes last. The two stores and the review-movie
         * action creator are built from the same fragmentHolder, so all of them carry a value from
         * that one source.
         */
        private FavoriteActionProcessor commonFavoriteActionCreator() {
            // Arguments follow the constructor's order of seven; each component value is
            // null-checked, and a null throws NullPointerException here.
            return new FavoriteActionProcessor(
                    Preconditions.checkNotNullFromComponent(component.getDispatcher()),
                    Preconditions.checkNotNullFromComponent(component.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(component.getApiRequests()),
                    Preconditions.checkNotNullFromComponent(component.getCoroutineSchedulers()),
                    Preconditions.checkNotNullFromComponent(component.getAccountRepository()),
                    Preconditions.checkNotNullFromComponent(component.getResultCallback()),
                    fragmentHolder.fragmentHashCode()
            );
        }

        /**
         * Takes the account repository before the dispatcher, the reverse of the action creators'
         * order, so each argument list must match its own constructor.
         */
        private CommonFavoriteStore commonFavoriteStore() {
            return new CommonFavoriteStore(
                    Preconditions.checkNotNullFromComponent(component.getAccountRepository()),
                    Preconditions.checkNotNullFromComponent(component.getDispatcher()),
                    fragmentHolder.fragmentHashCode()
            );
        }

        private FavoriteReviewMovieActionCreator favoriteReviewMovieActionCreatorImpl() {
            // The fragment hash code comes first here, whereas FavoriteActionProcessor takes it
            // last.
            return new FavoriteReviewMovieActionCreator(
                    fragmentHolder.fragmentHashCode(),
                    Preconditions.checkNotNullFromComponent(component.getDispatcher()),
                    Preconditions.checkNotNullFromComponent(component.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(component.getCoroutineSchedulers()),
                    Preconditions.checkNotNullFromComponent(component.getAccountRepository())
            );
        }

        /**
         * Receives the same fragmentHolder value as the action creators built for the same fragment.
         */
        private FavoriteReviewMovieStore favoriteReviewMovieStore() {
            return new FavoriteReviewMovieStore(
                    Preconditions.checkNotNullFromComponent(component.getDispatcher()),
                    fragmentHolder.fragmentHashCode()
            );
        }

        /**
         * Each call creates a new FavoriteReviewMovieStore and a new CommonFavoriteStore and
         * passes them in that order, review-movie store first.
         */
        private FavoriteReviewMovieViewModel.Factory viewModelFactory() {
            return new FavoriteReviewMovieViewModel.Factory(
                    favoriteReviewMovieStore(),
                    commonFavoriteStore()
            );
        }

        /**
         * Sets nine fields in a fixed order; if a component getter returns null partway, for
         * example getAnalytics, the four fields set before it stay set and the rest stay unset.
         */
        private FavoriteReviewMovieFragment injectFavoriteReviewMovieView(FavoriteReviewMovieFragment viewFragment) {
            ReviewMovieFavoriteFieldInjector.setTransitionManager(viewFragment, Preconditions.checkNotNullFromComponent(component.getPresenter()));
            ReviewMovieFavoriteFieldInjector.setMySchedulers(viewFragment, Preconditions.checkNotNullFromComponent(component.getSchedulerPair()));
            ReviewMovieFavoriteFieldInjector.setActionCreator(viewFragment, favoriteReviewMovieActionCreatorImpl());
            ReviewMovieFavoriteFieldInjector.setFavoriteActionCreator(viewFragment, commonFavoriteActionCreator());
            ReviewMovieFavoriteFieldInjector.setTracker(viewFragment, Preconditions.checkNotNullFromComponent(component.getAnalytics()));
            ReviewMovieFavoriteFieldInjector.setBeacon(viewFragment, Preconditions.checkNotNullFromComponent(component.getBeaconTracker()));
            ReviewMovieFavoriteFieldInjector.setAccountRepository(viewFragment, Preconditions.checkNotNullFromComponent(component.getAccountRepository()));
            ReviewMovieFavoriteFieldInjector.setFactory(viewFragment, viewModelFactory());
            // The component's renderer goes into the fragment's favoriteRepository field.
            ReviewMovieFavoriteFieldInjector.setFavoriteRepository(viewFragment, Preconditions.checkNotNullFromComponent(component.getRenderer()));
            return viewFragment;
        }

        /**
         * Delegates and drops the returned fragment; each call builds a fresh set of action
         * creators, stores and factory.
         */
        @Override
        public void inject(FavoriteReviewMovieFragment viewFragment) {
            injectFavoriteReviewMovieView(viewFragment);
        }

    }
}
