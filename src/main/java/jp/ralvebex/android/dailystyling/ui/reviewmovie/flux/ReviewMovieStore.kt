/*
 * Holds one review movie and its preparation situation for a single view, updating only on actions
 * whose viewId matches the store's extraTag.
 */
package jp.ralvebex.android.dailystyling.ui.reviewmovie.flux

import androidx.lifecycle.SavedStateHandle
import app.recycler.viewId
import flux.Dispatcher
import io.reactivex.rxkotlin.addTo
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class ReviewMovieStore(
    dispatcher: Dispatcher,
    savedStateHandle: SavedStateHandle,
) : AbstractStore<ReviewMovieState>(
    dispatcher,
    ReviewMovieState(),
    savedStateHandle.viewId
) {
    init {
        dispatcher.register(ReviewMovieAction.SetMovie::class) { action ->
            synchronized(this) {
                updateState(if (action.viewId == extraTag) {
                    action as ReviewMovieAction.SetMovie
                    // Setting a movie resets the situation to initial, so preparedLiveData reads
                    // false until SetPrepared arrives.
                    state.copy(
                        reviewMovie = action.movie,
                        situation = ReviewMovieState.ReviewMovieSituation.InitialSituation
                    )
                } else state
                )
            }
        }.addTo(disposables)
        dispatcher.register(ReviewMovieAction.SetPrepared::class) { action ->
            synchronized(this) {
                // SetPrepared moves to loaded without touching the movie, so it applies even
                // before any movie is set.
                updateState(if (action.viewId == extraTag) state.copy(
                    situation = ReviewMovieState.ReviewMovieSituation.LoadedSituation
                ) else state
                )
            }
        }.addTo(disposables)
    }
}
