/*
 * getName returns one fixed string literal, unchanged between calls.
 */
package reviewmovie;

public abstract class ReviewMovieViewModelName {

    public static String getName() {
      return "jp.ralvebex.android.dailystyling.ui.reviewmovie.ReviewMovieViewModel";
    }
  }
