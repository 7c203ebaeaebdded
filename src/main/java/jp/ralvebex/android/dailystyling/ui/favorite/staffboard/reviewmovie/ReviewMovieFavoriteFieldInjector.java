package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.reviewmovie;

import account.AccountSession;
import androidscheduler.SchedulerPair;
import app.di.BeaconTracker;
import app.injection.MainView;
import app.render.Renderer;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor;

/**
 * Static setters that write FavoriteReviewMovieFragment fields directly, so those fields must stay
 * non-private.
 */
public abstract class ReviewMovieFavoriteFieldInjector {

    /**
     * The presenter is stored in transitionManager.
     */
    public static void setRoot(FavoriteReviewMovieFragment viewFragment, MainView presenter) {
        viewFragment.transitionManager = presenter;
    }

    /**
     * The SchedulerPair is stored in schedulerPair.
     */
    public static void setBus(FavoriteReviewMovieFragment viewFragment, SchedulerPair imageLoader) {
        viewFragment.coroutineSchedulers = imageLoader;
    }

    public static void setActionCreator(FavoriteReviewMovieFragment viewFragment, FavoriteReviewMovieActionCreator actionCreator) {
        viewFragment.actionCreator = actionCreator;
    }

    /**
     * The FavoriteActionProcessor is stored in favoriteActionCreator.
     */
    public static void setCommonFavoriteStore(FavoriteReviewMovieFragment viewFragment, FavoriteActionProcessor commonFavoriteActionCreator) {
        viewFragment.favoriteActionCreator = commonFavoriteActionCreator;
    }

    public static void setApp(FavoriteReviewMovieFragment viewFragment, AnalyticsTracker accessTracker) {
        viewFragment.tracker = accessTracker;
    }

    /**
     * The BeaconTracker is stored in the field named host.
     */
    public static void setHost(FavoriteReviewMovieFragment viewFragment, BeaconTracker navigator) {
        viewFragment.beacon = navigator;
    }

    /**
     * The AccountSession is stored in accountRepository.
     */
    public static void setTrackingHelper(FavoriteReviewMovieFragment viewFragment, AccountSession accountRepository) {
        viewFragment.accountRepository = accountRepository;
    }

    /**
     * The view-model factory is stored in the field named factory.
     */
    public static void setStoreGroup(FavoriteReviewMovieFragment viewFragment, FavoriteReviewMovieViewModel.Factory storeGroup) {
        viewFragment.factory = storeGroup;
    }

    /**
     * The Renderer is stored in the field named favoriteRepository.
     */
    public static void setScreen(FavoriteReviewMovieFragment viewFragment, Renderer sectionStore) {
        viewFragment.favoriteRepository = sectionStore;
    }

}
