/*
 * Static setters that fill seven ReviewMovieFragment fields one at a time. Nothing here checks
 * which setters ran, so any field left out keeps whatever value it had. Several parameter types
 * differ from their field names, so look at the type before wiring a new dependency.
 */
package reviewmovie;

import account.AccountSession;
import app.injection.MainView;
import app.master2.MasterRepository;

import app.di.WebViewNavigator;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.favorite.IndexedFavoriteProcessor;
import jp.ralvebex.android.dailystyling.ui.reviewmovie.flux.ReviewMovieActionCreator;

/**
 * Each method writes one ReviewMovieFragment field with no checks.
 */
public abstract class ReviewMovieInjectionSetter2 {


  /**
   * Stores the factory itself, not a processor built from it.
   */
  public static void injectFavoriteActionCreatorFactory(ReviewMovieFragment fragment, IndexedFavoriteProcessor.FavoriteProcessorFactory factory) {
    fragment.favoriteActionCreatorFactory = factory;
  }

  public static void injectTransitionManager(ReviewMovieFragment fragment, MainView transitionManager) {
    fragment.transitionManager = transitionManager;
  }

  public static void injectTracker(ReviewMovieFragment fragment, AnalyticsTracker tracker) {
    fragment.tracker = tracker;
  }

  /**
   * A WebViewNavigator goes into the staffBoardTracker field.
   */
  public static void injectStaffBoardTracker(ReviewMovieFragment fragment, WebViewNavigator staffBoardTracker) {
    fragment.staffBoardTracker = staffBoardTracker;
  }

  public static void injectMasterRepository(ReviewMovieFragment fragment, MasterRepository masterRepository) {
    fragment.masterRepository = masterRepository;
  }

  /**
   * An AccountSession goes into the accountRepository field.
   */
  public static void injectAccountRepository(ReviewMovieFragment fragment, AccountSession accountRepository) {
    fragment.accountRepository = accountRepository;
  }


  /**
   * Holds the ReviewMovieActionCreator factory rather than an action creator.
   */
  public static void injectActionCreatorFactory(ReviewMovieFragment fragment, ReviewMovieActionCreator.Factory factory) {
    fragment.actionCreatorFactory = factory;
  }

}
