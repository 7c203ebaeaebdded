package reviewmovie;

import account.AccountSession;
import app.injection.MainView;
import app.master2.MasterRepository;

import app.di.WebViewNavigator;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.favorite.IndexedFavoriteProcessor;
import jp.ralvebex.android.dailystyling.ui.reviewmovie.flux.ReviewMovieActionCreator;

/**
 * Each method writes one ReviewMovieFragment field with no checks. Method names differ from field
 * names: injectHelper sets staffBoardTracker, injectCallback sets masterRepository, injectListener
 * sets accountRepository.
 */
public abstract class ReviewMovieInjectionSetter2 {


  public static void injectFavoriteListener(ReviewMovieFragment fragment, IndexedFavoriteProcessor.FavoriteProcessorFactory factory) {
    fragment.favoriteActionCreatorFactory = factory;
  }

  public static void injectRepository(ReviewMovieFragment fragment, MainView transitionManager) {
    fragment.transitionManager = transitionManager;
  }

  public static void injectTracker(ReviewMovieFragment fragment, AnalyticsTracker tracker) {
    fragment.tracker = tracker;
  }

  public static void injectHelper(ReviewMovieFragment fragment, WebViewNavigator helper) {
    fragment.staffBoardTracker = helper;
  }

  public static void injectCallback(ReviewMovieFragment fragment, MasterRepository factory) {
    fragment.masterRepository = factory;
  }

  public static void injectListener(ReviewMovieFragment fragment, AccountSession factory) {
    fragment.accountRepository = factory;
  }


  public static void injectReviewListener(ReviewMovieFragment fragment, ReviewMovieActionCreator.Factory factory) {
    fragment.actionCreatorFactory = factory;
  }

}
