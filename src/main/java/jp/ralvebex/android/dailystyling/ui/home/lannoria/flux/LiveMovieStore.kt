/*
 * Reduces live movie actions into LiveMovieState for a single view. In init, one handler per
 * action type is registered with the dispatcher, and each registration is collected in
 * disposables. Each handler locks on the store, takes the current state, changes it only when the
 * action's view id equals this store's viewId, and then writes it back. A load start resets the
 * situation to idle, a completed load builds a standard situation, a filter replaces only the
 * movie list, and an error replaces the situation.
 */
package jp.ralvebex.android.dailystyling.ui.home.lannoria.flux

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

class LiveMovieStore(
    dispatcher: Dispatcher,
    extraTag: Int,
) : AbstractStore<LiveMovieState>(dispatcher, LiveMovieState(), extraTag) {

    init {
        // Each handler only reduces actions addressed to this store's view id.
        dispatcher.register(LiveMovieAction.LoadStart::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == viewId) {
                    action as LiveMovieAction.LoadStart
                    // Any loaded or error situation drops back to Idle, but selectedContributor is
                    // kept.
                    newState = newState.copy(situation = LiveMovieState.Situation.Idle)
                }
                // State is assigned even for another view's action, in which case the unchanged
                // state is written back.
                state = newState
            }
        }.addTo(disposables)

        dispatcher.register(LiveMovieAction.LoadComplete::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == viewId) {
                    val loadComplete = action as LiveMovieAction.LoadComplete
                    // Only the situation changes here, so an earlier contributor choice stays
                    // selected after a reload.
                    newState = newState.copy(
                        situation = LiveMovieState.Situation.Standard(
                            onAirLiveMovies = loadComplete.liveMoviesOnAirResponse?.liveMovies ?: emptyList(),
                            liveMovieTopics = loadComplete.liveMoviesResponse.liveMovieTopics,
                            liveMovies = loadComplete.liveMoviesResponse.liveMovies
                        )
                    )
                }
                state = newState
            }
        }.addTo(disposables)

        dispatcher.register(LiveMovieAction.FilterComplete::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == viewId) {
                    val filterComplete = action as LiveMovieAction.FilterComplete
                    // A filter result only applies on top of loaded data. For example, if it
                    // arrives after LoadError, the Error situation and the old contributor both
                    // remain.
                    val situation = newState.situation as? LiveMovieState.Situation.Standard
                    if (situation != null) {
                        // On-air movies and topics from the earlier load are kept, and the movie
                        // list and contributor are replaced together.
                        newState = newState.copy(
                            situation = situation.copy(
                                liveMovies = filterComplete.liveMoviesResponse.liveMovies
                            ),
                            selectedContributor = filterComplete.selectedContributor
                        )
                    }
                }
                state = newState
            }
        }.addTo(disposables)

        dispatcher.register(LiveMovieAction.LoadError::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == viewId) {
                    val loadError = action as LiveMovieAction.LoadError
                    // The previously selected contributor survives the error.
                    newState = newState.copy(situation = LiveMovieState.Situation.Error(loadError.error))
                }
                state = newState
            }
        }.addTo(disposables)
    }
}
