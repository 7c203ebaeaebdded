package reviewmovie;

import app.injection.AppNavigator;
import account.AccountSession;
import app.injection.MainView;
import app.prefs.AppPreferences;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.favorite.IndexedFavoriteProcessor;
import jp.ralvebex.android.dailystyling.ui.reviewmovie.flux.ReviewMovieParentActionCreator;

/**
 * Each method writes one ReviewMovieParentFragment field with no checks. Method names differ from
 * field names: injectTracker sets appComponent, injectCallback sets appPreferences, injectListener
 * sets appDependencies.
 */
public abstract class ReviewMovieParentInjectionSetter {

  public static void injectRepository(ReviewMovieParentFragment fragment, AppNavigator helper) {
    fragment.transitionManager = helper;
  }

  public static void injectTracker(ReviewMovieParentFragment fragment, AnalyticsTracker tracker) {
    fragment.appComponent = tracker;
  }

  public static void injectFavoriteListener(ReviewMovieParentFragment fragment, IndexedFavoriteProcessor.FavoriteProcessorFactory factory) {
    fragment.favoriteActionCreatorFactory = factory;
  }

  public static void injectCallback(ReviewMovieParentFragment fragment, AppPreferences prefs) {
    fragment.appPref = prefs;
  }

  public static void injectReviewListener(ReviewMovieParentFragment fragment, ReviewMovieParentActionCreator.ReviewMovieParentActionCreatorFactory factory) {
    fragment.actionCreatorFactory = factory;
  }

  public static void injectListener(ReviewMovieParentFragment fragment, AccountSession accountSession) {
    fragment.appDependencies = accountSession;
  }

}
