/*
 * Turns dispatched live movie list actions into state updates for one view. Each handler compares
 * the action's viewId with extraTag, and only a matching action changes the situation: LoadStart
 * sets it to idle, LoadComplete to the response's movies, and LoadError to its throwable. The
 * registrations are collected in disposables.
 */
package jp.ralvebex.android.dailystyling.ui.livemovielist.flux

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.ui.livemovielist.flux.LiveMovieListState.Situation
import io.reactivex.rxkotlin.addTo

class LiveMovieListStore(
        dispatcher: Dispatcher,
        viewId: Int
) : AbstractStore<LiveMovieListState>(dispatcher, LiveMovieListState(), viewId) {

    init {
        // Each handler holds the store's lock, so reading state, copying it and calling
        // updateState cannot interleave with another handler.
        dispatcher.register(LiveMovieListAction.LoadStart::class) { action ->
            synchronized(this) {
                var newState = state
                // Resetting to idle clears any earlier error or list while a new load runs.
                if (action.viewId == extraTag) newState = newState.copy(situation = Situation.IdleSituation)
                // updateState is called even for another view's action, with the state unchanged.
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(LiveMovieListAction.LoadComplete::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    val complete = action as LiveMovieListAction.LoadComplete
                    // An empty liveMovies list still produces Standard, not idle.
                    newState = newState.copy(situation = Situation.Standard(complete.liveMoviesResponse.liveMovies))
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(LiveMovieListAction.BaseAction::class) { action ->
            synchronized(this) {
                val newState = state
                if (action.viewId == extraTag) {
                    // Fails once a list has already been loaded
                    if (newState.situation is Situation.Standard) throw NullPointerException()
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(LiveMovieListAction.LoadError::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    val loadError = action as LiveMovieListAction.LoadError
                    // The throwable replaces whatever list was shown, and a later LoadStart
                    // returns the situation to idle.
                    newState = newState.copy(situation = Situation.Error(loadError.error))
                }
                updateState(newState)
            }
        }.addTo(disposables)
    }
}
