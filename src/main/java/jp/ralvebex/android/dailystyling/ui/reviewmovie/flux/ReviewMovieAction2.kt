/*
 * Defines the actions a review movie screen sends through the dispatcher. Each action carries the
 * viewId of the screen that sent it, and the load results also carry the page they belong to.
 */
package jp.ralvebex.android.dailystyling.ui.reviewmovie.flux

import flux.Action
import app.model.ReviewMoviesV2Response
import app.reviewquery.ReviewMovieQuery

sealed class ReviewMovieAction2 : Action {
  data class Loading(override val viewId: Int) : ReviewMovieAction2()
  data class LoadComplete(
    override val viewId: Int,
    val response: ReviewMoviesV2Response,
    val page: Long
  ) : ReviewMovieAction2()

  /**
   * The failed page is kept next to the error.
   */
  data class LoadError(override val viewId: Int, val page: Long, val error: Throwable) : ReviewMovieAction2()
  data class SelectPosition(override val viewId: Int, val position: Int) : ReviewMovieAction2()
  data class SetFilter(override val viewId: Int, val query: ReviewMovieQuery) : ReviewMovieAction2()
  data class Clear(override val viewId: Int) : ReviewMovieAction2()
  data class ToggleMute(override val viewId: Int) : ReviewMovieAction2()
}
