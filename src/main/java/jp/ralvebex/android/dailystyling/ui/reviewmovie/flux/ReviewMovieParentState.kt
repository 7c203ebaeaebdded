/*
 * Holds the state of the parent review movie screen: the load situation, the loaded movies, the
 * total count, the current page, the selected position and the mute flag. Every field has a
 * default that describes an empty, idle screen.
 */
package jp.ralvebex.android.dailystyling.ui.reviewmovie.flux

import app.model.ReviewMovieV2

data class ReviewMovieParentState(
  val situation: ReviewMovieParentSituation = ReviewMovieParentSituation.IdleSituation,
  val movies: List<ReviewMovieV2> = emptyList(),
  val count: Long = 0,
  val page: Long = 0,
  val position: Int = 0,
  val isMuted: Boolean = false,
) {
  sealed class ReviewMovieParentSituation {
    object IdleSituation : ReviewMovieParentSituation()
    object LoadingSituation : ReviewMovieParentSituation()
    data class Failure(val error: Throwable) : ReviewMovieParentSituation()
    object CompletedSituation : ReviewMovieParentSituation()
  }
}
