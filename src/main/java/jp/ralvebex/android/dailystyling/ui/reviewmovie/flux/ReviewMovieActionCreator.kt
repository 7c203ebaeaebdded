/*
 * Turns view calls into dispatched actions tagged with the viewId given at creation, so only a
 * store whose extraTag matches changes state; the Factory builds one creator per view id.
 */
package jp.ralvebex.android.dailystyling.ui.reviewmovie.flux

import app.di2.ApiRequests
import flux.Dispatcher
import io.reactivex.rxkotlin.subscribeBy
import app.ext.Logger
import app.model.ReviewMovieV2

class ReviewMovieActionCreator(
    private val viewId: Int,
    private val beaconService: ApiRequests,
    private val dispatcher: Dispatcher,
) {

    fun loadMovie(movieId: String) {
        // An exception thrown while building the request is logged instead of propagated, and
        // request errors are swallowed by onErrorComplete.
        runCatching {
            beaconService.getMovie(movieId)
                .onErrorComplete()
                .subscribeBy(
                    onError = {},
                    onComplete = {},
                )
        }.onFailure { error ->
            Logger("ReviewMovieActionCreator").e(error, "error")
        }
    }

    fun setMovie(movie: ReviewMovieV2) {
        dispatcher.dispatch(ReviewMovieAction.SetMovie(viewId, movie))
    }

    fun setPrepared() {
        dispatcher.dispatch(ReviewMovieAction.SetPrepared(viewId))
    }

    fun toggleVisible() {
        // Dispatches the parent store's mute toggle, not a ReviewMovieAction.
        dispatcher.dispatch(ReviewMovieAction2.ToggleMute(viewId))
    }

    fun interface Factory {
        fun create(viewId: Int): ReviewMovieActionCreator
    }
}
