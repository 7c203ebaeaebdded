/*
 * Holds one optional review movie and its situation. By default there is no movie and the
 * situation is InitialSituation.
 */
package jp.ralvebex.android.dailystyling.ui.reviewmovie.flux

import app.model.ReviewMovieV2

data class ReviewMovieState(
  val reviewMovie: ReviewMovieV2? = null,
  val situation: ReviewMovieSituation = ReviewMovieSituation.InitialSituation
) {

  sealed class ReviewMovieSituation {
    object InitialSituation : ReviewMovieSituation()
    object LoadedSituation : ReviewMovieSituation()
  }
}
