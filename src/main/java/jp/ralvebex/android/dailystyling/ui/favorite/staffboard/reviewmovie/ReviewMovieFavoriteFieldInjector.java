/*
 * Gives ReviewMovieFavoriteComponent one static setter for each dependency field of
 * FavoriteReviewMovieFragment, nine in all, and each assigns its argument directly with no checks.
 * ReviewMovieFavoriteComponent null-checks the component's values before passing them, while the
 * setters themselves store whatever they are given. Several field names differ from their types: a
 * MainView lands in transitionManager, an AccountSession in accountRepository, a Renderer in
 * favoriteRepository and a SchedulerPair in mySchedulers.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.reviewmovie;

import account.AccountSession;
import androidscheduler.SchedulerPair;
import app.di.BeaconTracker;
import app.injection.MainView;
import app.render.Renderer;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor;

public abstract class ReviewMovieFavoriteFieldInjector {

    public static void setTransitionManager(FavoriteReviewMovieFragment viewFragment, MainView transitionManager) {
        viewFragment.transitionManager = transitionManager;
    }

    public static void setMySchedulers(FavoriteReviewMovieFragment viewFragment, SchedulerPair mySchedulers) {
        viewFragment.mySchedulers = mySchedulers;
    }

    public static void setActionCreator(FavoriteReviewMovieFragment viewFragment, FavoriteReviewMovieActionCreator actionCreator) {
        viewFragment.actionCreator = actionCreator;
    }

    public static void setFavoriteActionCreator(FavoriteReviewMovieFragment viewFragment, FavoriteActionProcessor favoriteActionCreator) {
        viewFragment.favoriteActionCreator = favoriteActionCreator;
    }

    public static void setTracker(FavoriteReviewMovieFragment viewFragment, AnalyticsTracker tracker) {
        viewFragment.tracker = tracker;
    }

    public static void setBeacon(FavoriteReviewMovieFragment viewFragment, BeaconTracker beacon) {
        viewFragment.beacon = beacon;
    }

    public static void setAccountRepository(FavoriteReviewMovieFragment viewFragment, AccountSession accountRepository) {
        viewFragment.accountRepository = accountRepository;
    }

    /**
     * The factory passed here carries its own new stores, built by ReviewMovieFavoriteComponent
     * for this injection.
     */
    public static void setFactory(FavoriteReviewMovieFragment viewFragment, FavoriteReviewMovieViewModel.Factory factory) {
        viewFragment.factory = factory;
    }

    public static void setFavoriteRepository(FavoriteReviewMovieFragment viewFragment, Renderer favoriteRepository) {
        viewFragment.favoriteRepository = favoriteRepository;
    }

}
