/*
 * Two setters that write a ReviewMovieCommentDialogFragment's transitionManager and tracker fields
 * directly, storing whatever object is passed, null included.
 */
package reviewmovie;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

public abstract class ReviewMovieInjectionSetter {
  public static void injectRepository(ReviewMovieCommentDialogFragment fragment, MainView transitionManager) {
    fragment.transitionManager = transitionManager;
  }

  public static void injectTracker(ReviewMovieCommentDialogFragment fragment, AnalyticsTracker tracker) {
    fragment.tracker = tracker;
  }

}
