/*
 * Static setters that fill six ReviewMovieParentFragment fields, each assignment standing alone.
 * Here transitionManager takes an AppNavigator, unlike the MainView used by the other setter
 * classes. The order of calls does not matter, since no setter reads another field.
 */
package reviewmovie;

import app.injection.AppNavigator;
import account.AccountSession;
import app.injection.MainView;
import app.prefs.AppPreferences;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.favorite.IndexedFavoriteProcessor;
import jp.ralvebex.android.dailystyling.ui.reviewmovie.flux.ReviewMovieParentActionCreator;

/**
 * Each method writes one ReviewMovieParentFragment field with no checks.
 */
public abstract class ReviewMovieParentInjectionSetter {

  /**
   * The field receives an AppNavigator, not a MainView.
   */
  public static void injectTransitionManager(ReviewMovieParentFragment fragment, AppNavigator transitionManager) {
    fragment.transitionManager = transitionManager;
  }

  public static void injectTracker(ReviewMovieParentFragment fragment, AnalyticsTracker tracker) {
    fragment.tracker = tracker;
  }

  /**
   * Stores the favorite processor factory, not a processor.
   */
  public static void injectFavoriteActionCreatorFactory(ReviewMovieParentFragment fragment, IndexedFavoriteProcessor.FavoriteProcessorFactory factory) {
    fragment.favoriteActionCreatorFactory = factory;
  }

  public static void injectAppPref(ReviewMovieParentFragment fragment, AppPreferences appPref) {
    fragment.appPref = appPref;
  }

  /**
   * Takes the nested ReviewMovieParentActionCreatorFactory type.
   */
  public static void injectActionCreatorFactory(ReviewMovieParentFragment fragment, ReviewMovieParentActionCreator.ReviewMovieParentActionCreatorFactory factory) {
    fragment.actionCreatorFactory = factory;
  }

  /**
   * An AccountSession goes into the accountRepository field.
   */
  public static void injectAccountRepository(ReviewMovieParentFragment fragment, AccountSession accountRepository) {
    fragment.accountRepository = accountRepository;
  }

}
