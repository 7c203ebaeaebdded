/*
 * Closed set of flux actions for loading a favorite review movie list; each carries the viewId it
 * overrides from Action, so a handler can match it to one view.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.reviewmovie

import flux.Action
import app.model.FavoriteReviewMoviesResponse

sealed class FavoriteReviewMovieAction : Action {

    data class Loading(override val viewId: Int) : FavoriteReviewMovieAction()
    data class Refreshing(override val viewId: Int) : FavoriteReviewMovieAction()
    /**
     * The isRefresh flag lets one result action serve both the refresh path and the plain load
     * path.
     */
    data class LoadingComplete(
        override val viewId: Int,
        val isRefresh: Boolean,
        val favoriteReviewMoviesResponse: FavoriteReviewMoviesResponse
    ) : FavoriteReviewMovieAction()
    data class LoadingFailed(override val viewId: Int, val throwable: Throwable) : FavoriteReviewMovieAction()

    data class ClearError(override val viewId: Int) : FavoriteReviewMovieAction()
}
