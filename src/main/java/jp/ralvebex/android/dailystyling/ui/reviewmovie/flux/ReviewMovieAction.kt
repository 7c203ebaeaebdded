/*
 * Actions for the review movie store, each tagged with the viewId of the store meant to apply it.
 */
package jp.ralvebex.android.dailystyling.ui.reviewmovie.flux

import flux.Action
import app.model.ReviewMovieV2

sealed class ReviewMovieAction : Action {
    data class SetMovie(override val viewId: Int, val movie: ReviewMovieV2) : ReviewMovieAction()
    data class SetPrepared(override val viewId: Int) : ReviewMovieAction()
}
