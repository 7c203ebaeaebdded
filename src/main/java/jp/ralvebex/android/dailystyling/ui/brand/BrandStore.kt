/*
 * Holds the brand list state for one view and rebuilds it from dispatched BrandAction events. Each
 * handler reads the current state, builds a new StandardState, LoadingState or ErrorState from it
 * plus the action's payload, and publishes it through updateState. Actions from other views leave
 * the state as it is. Subscriptions go into disposables, so AbstractStore's cleanup ends them.
 */
package jp.ralvebex.android.dailystyling.ui.brand

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

/**
 * tag identifies the view this store serves and is compared with each action's viewId.
 */
class BrandStore(
        dispatcher: Dispatcher,
        tag: Int
) : AbstractStore<BrandListState>(dispatcher, BrandListState.StandardState(), tag) {

    init {
        // Each handler reduces the state only for actions addressed to this store's view;
        // otherwise the current state is set again unchanged.
        dispatcher.register(BrandAction.SelectGenre::class) {
            // Locking on the store keeps the read of state and the following updateState from
            // interleaving with another handler on a different thread.
            synchronized(this) {
                var newState = state
                if (it.viewId == tag) {
                    val action = it as BrandAction.SelectGenre
                    newState = with(newState) {
                        // Always yields StandardState, so selecting a genre also leaves a Loading
                        // or Error state while carrying the other data along.
                        BrandListState.StandardState(action.selectedGenrePosition, code, response, newsResponse, liveMoviesResponse, secretSales)
                    }
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(BrandAction.LoadStartAction::class) {
            synchronized(this) {
                var newState = state
                if (it.viewId == tag) {
                    val action = it as BrandAction.LoadStartAction
                    newState = with(newState) {
                        // All current data is carried into LoadingState together with the
                        // isRefresh flag from the action.
                        BrandListState.LoadingState(selectedGenrePosition, code, response, newsResponse, liveMoviesResponse, secretSales, action.isRefresh)
                    }
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(BrandAction.LoadSuccessAction::class) {
            synchronized(this) {
                var newState = state
                if (it.viewId == tag) {
                    val action = it as BrandAction.LoadSuccessAction
                    newState = with(newState) {
                        // The action's genre position wins when present: current 2 with action
                        // null gives 2, current 2 with action 0 gives 0.
                        BrandListState.StandardState(action.selectedGenrePosition
                                ?: selectedGenrePosition, action.code, action.response, newsResponse, liveMoviesResponse, secretSales)
                    }
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(BrandAction.LoadingCompleteNews::class) {
            synchronized(this) {
                var newState = state
                if (it.viewId == tag) {
                    val action = it as BrandAction.LoadingCompleteNews
                    newState = with(newState) {
                        BrandListState.StandardState(selectedGenrePosition, code, response, action.newsResponse, liveMoviesResponse, secretSales)
                    }
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(BrandAction.LiveMovieLoadComplete::class) {
            synchronized(this) {
                var newState = state
                if (it.viewId == tag) {
                    val action = it as BrandAction.LiveMovieLoadComplete
                    newState = with(newState) {
                        BrandListState.StandardState(selectedGenrePosition, code, response, newsResponse, action.liveMoviesResponse, secretSales)
                    }
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(BrandAction.LoadingCompleteSecretSales::class) {
            synchronized(this) {
                var newState = state
                if (it.viewId == tag) {
                    val action = it as BrandAction.LoadingCompleteSecretSales
                    // Unlike the other completion handlers, copy keeps the current state type, so
                    // sales arriving mid-load do not end the loading state, and an ErrorState
                    // drops them.
                    newState = when (val current = newState) {
                        is BrandListState.StandardState -> current.copy(secretSales = action.secretSales)
                        is BrandListState.LoadingState -> current.copy(secretSales = action.secretSales)
                        is BrandListState.ErrorState -> current
                    }
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(BrandAction.LoadErrorAction::class) {
            synchronized(this) {
                var newState = state
                if (it.viewId == tag) {
                    val action = it as BrandAction.LoadErrorAction
                    newState = with(newState) {
                        // Only the genre position and code are passed on, so the loaded response,
                        // news, live movies and sales are not carried into ErrorState.
                        BrandListState.ErrorState(selectedGenrePosition, code, error = action.error)
                    }
                }
                updateState(newState)
            }
        }.addTo(disposables)
    }
}
