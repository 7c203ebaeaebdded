/*
 * Contract for supplying a FavoriteReviewMovieFragment's dependencies in one call.
 */
package app.favorite.reviewmovie;

import jp.ralvebex.android.dailystyling.ui.favorite.staffboard.reviewmovie.FavoriteReviewMovieFragment;

public interface ReviewMovieVisitor {
    void inject(FavoriteReviewMovieFragment fragment);
}
