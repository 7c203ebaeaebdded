/*
 * getName returns the same constant string literal on every call.
 */
package reviewmovie;

public abstract class ReviewMovieParentViewModelName {

    public static String getName() {
      return "jp.ralvebex.android.dailystyling.ui.reviewmovie.ReviewMovieParentViewModel";
    }
  }
