/*
 * Holds the state of a paged list of review movies: loading situation, accumulated movies, total
 * count, page, selected position and mute flag. Each handler replaces the state while locked on
 * the store. All handlers except the mute toggle leave the state unchanged unless the action's
 * viewId equals the store's extraTag. The subscriptions are added to disposables, so they end when
 * the store disposes them.
 */
package jp.ralvebex.android.dailystyling.ui.reviewmovie.flux

import androidx.lifecycle.SavedStateHandle
import app.recycler.viewId
import flux.Dispatcher
import io.reactivex.rxkotlin.addTo
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class ReviewMovieParentStore(
    dispatcher: Dispatcher,
    savedStateHandle: SavedStateHandle,
) : AbstractStore<ReviewMovieParentState>(
    dispatcher,
    ReviewMovieParentState(),
    savedStateHandle.viewId
) {
    init {
        dispatcher.register(ReviewMovieAction2.Loading::class) { action ->
            synchronized(this) {
                // Loading sets the idle situation; the loading situation is set only by
                // SelectPosition.
                updateState(if (action.viewId == extraTag) state.copy(
                    situation = ReviewMovieParentState.ReviewMovieParentSituation.IdleSituation) else state
                )
            }
        }.addTo(disposables)
        dispatcher.register(ReviewMovieAction2.LoadComplete::class) { action ->
            synchronized(this) {
                updateState(if (action.viewId == extraTag) {
                    // The cast narrows action so its response and page can be read.
                    action as ReviewMovieAction2.LoadComplete
                    state.copy(
                        situation = ReviewMovieParentState.ReviewMovieParentSituation.CompletedSituation,
                        // Append the loaded page, dropping duplicates
                        movies = (state.movies + action.response.movies).distinct(),
                        count = action.response.count,
                        page = action.page
                    )
                } else state
                )
            }
        }.addTo(disposables)
        dispatcher.register(ReviewMovieAction2.LoadError::class) { action ->
            synchronized(this) {
                updateState(if (action.viewId == extraTag) {
                    action as ReviewMovieAction2.LoadError
                    // Movies already loaded are kept; only the situation and page change.
                    state.copy(
                        situation = ReviewMovieParentState.ReviewMovieParentSituation.Failure(action.error),
                        page = action.page
                    )
                } else state
                )
            }
        }.addTo(disposables)
        dispatcher.register(ReviewMovieAction2.ToggleMute::class) { action ->
            synchronized(this) { updateState(state.copy(isMuted = !state.isMuted)) }
        }.addTo(disposables)
        dispatcher.register(ReviewMovieAction2.SelectPosition::class) { action ->
            synchronized(this) {
                updateState(if (action.viewId == extraTag) {
                    action as ReviewMovieAction2.SelectPosition
                    state.copy(
                        situation = ReviewMovieParentState.ReviewMovieParentSituation.LoadingSituation,
                        position = action.position
                    )
                } else state
                )
            }
        }.addTo(disposables)
        dispatcher.register(ReviewMovieAction2.Clear::class) { action ->
            synchronized(this) {
                // Clear only resets the situation to completed; movies, page and position keep
                // their values.
                updateState(if (action.viewId == extraTag) state.copy(
                    situation = ReviewMovieParentState.ReviewMovieParentSituation.CompletedSituation) else state
                )
            }
        }.addTo(disposables)
    }
}
