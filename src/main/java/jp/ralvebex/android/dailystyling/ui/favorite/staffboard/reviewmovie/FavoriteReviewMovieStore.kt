/*
 * Keeps one account's favorite review movie list state by folding dispatcher actions into
 * FavoriteReviewMovieListState. Each handler takes a lock on the store and reads the current
 * state. It changes a copy only when the action's accountId equals extraTag, and calls updateState
 * in every case. The action creator dispatches Loading or ClearError before a fetch, then
 * LoadingComplete or LoadingFailed. Together these drive the situation and movies fields here.
 * Every registration is added to disposables.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.reviewmovie

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteAction
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteParams
import jp.ralvebex.android.dailystyling.ui.favorite.staffboard.stylingsummaries.StylingSummariesAction
import io.reactivex.rxkotlin.addTo

class FavoriteReviewMovieStore(dispatcher: Dispatcher, accountId: Int) :
    AbstractStore<FavoriteReviewMovieListState>(
        dispatcher = dispatcher,
        initialState = FavoriteReviewMovieListState.initialState(),
        extraTag = accountId
    ) {
    init {
        // Every handler only changes the state for actions tagged with this store's account.
        dispatcher.register(FavoriteReviewMovieAction.LoadingComplete::class, {
            // The lock is on the store, so the read of state and the updateState call cannot
            // interleave with another handler's.
            synchronized(this) {
                var newState = state
                if (it.accountId == extraTag) {
                    newState = newState.copy(
                        situation = FavoriteReviewMovieListState.Situation.Empty,
                        movies = if (it.isRefresh) {
                            it.favoriteReviewMoviesResponse.movies
                        } else {
                            (newState.movies + it.favoriteReviewMoviesResponse.movies).toList()
                        },
                        exclusiveStartKey = it.favoriteReviewMoviesResponse.lastEvaluatedKey
                    )
                }
                updateState(newState)
            }
        }).addTo(disposables)

        dispatcher.register(FavoriteReviewMovieAction.LoadingFailed::class, {
            synchronized(this) {
                var newState = state
                if (it.accountId == extraTag) {
                    newState = newState.copy(
                        situation = if (newState.exclusiveStartKey == null) {
                            FavoriteReviewMovieListState.Situation.Error(it.throwable)
                        } else {
                            FavoriteReviewMovieListState.Situation.MoreLoadingError(it.throwable)
                        },
                    )
                }
                updateState(newState)
            }
        }).addTo(disposables)

        dispatcher.register(FavoriteReviewMovieAction.Refreshing::class, {
            synchronized(this) {
                var newState = state
                if (it.accountId == extraTag) {
                    newState = newState.copy(
                        situation = FavoriteReviewMovieListState.Situation.Empty,
                    )
                }
                updateState(newState)
            }
        }).addTo(disposables)

        dispatcher.register(FavoriteReviewMovieAction.ClearError::class, {
            synchronized(this) {
                var newState = state
                if (it.accountId == extraTag) {
                    // ClearError is dispatched before a non-refresh fetch, so an earlier error
                    // situation is reset to Loaded.
                    newState = newState.copy(
                        situation = FavoriteReviewMovieListState.Situation.Loaded,
                    )
                }
                updateState(newState)
            }
        }).addTo(disposables)

        dispatcher.register(FavoriteReviewMovieAction.Loading::class, {
            synchronized(this) {
                var newState = state
                if (it.accountId == extraTag) {
                    // The Loading action maps to the Refreshing situation, not the Loading one.
                    newState = newState.copy(
                        situation = FavoriteReviewMovieListState.Situation.Refreshing,
                    )
                }
                updateState(newState)
            }
        }).addTo(disposables)

        dispatcher.register(StylingSummariesAction.NotLoggedIn::class, {
            synchronized(this) {
                var newState = state
                if (it.accountId == extraTag) {
                    // NotLoggedIn, shared with the styling summaries screen, maps to the Loading
                    // situation, and the movies stay as they are.
                    newState = newState.copy(
                        situation = FavoriteReviewMovieListState.Situation.Loading,
                    )
                }
                updateState(newState)
            }
        }).addTo(disposables)

        dispatcher.register(FavoriteAction.FavoriteCompleteAction::class, {
            synchronized(this) {
                var newState = state
                if (it.accountId == extraTag) {
                    val param = it.params
                    // Only unfavoriting a review movie changes the list. It drops every movie
                    // whose id equals param.code, and favoriting adds nothing here.
                    if (param is FavoriteParams.ReviewMovie && !param.isFavorite) {
                        newState = newState.copy(
                            movies = newState.movies.filterNot { movie ->
                                movie.id == param.code
                            }
                        )
                    }
                }
                updateState(newState)
            }
        }).addTo(disposables)
    }
}
