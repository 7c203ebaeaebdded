package jp.ralvebex.android.dailystyling.ui.home.lannoria.flux

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

class LannoRiaStore(
    dispatcher: Dispatcher,
    extraTag: Int,
) : AbstractStore<LannoRiaState>(dispatcher, LannoRiaState(), extraTag) {

    init {
        // Each handler only reduces actions addressed to this store's view id.
        dispatcher.register(LannoRiaAction.LoadStart::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == viewId) {
                    action as LannoRiaAction.LoadStart
                    // Discards earlier lists or error, but selectedContributor carries over
                    // unchanged.
                    newState = newState.copy(situation = LannoRiaState.Situation.Idle)
                }
                state = newState
            }
        }.addTo(disposables)

        dispatcher.register(LannoRiaAction.LoadComplete::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == viewId) {
                    val loadComplete = action as LannoRiaAction.LoadComplete
                    newState = newState.copy(
                        situation = LannoRiaState.Situation.Standard(
                            onAirLiveMovies = loadComplete.liveMoviesOnAirResponse?.liveMovies ?: emptyList(),
                            lannoRiaTopics = loadComplete.liveMoviesResponse.lannoRiaTopics,
                            liveMovies = loadComplete.liveMoviesResponse.liveMovies
                        )
                    )
                }
                state = newState
            }
        }.addTo(disposables)

        dispatcher.register(LannoRiaAction.FilterComplete::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == viewId) {
                    val filterComplete = action as LannoRiaAction.FilterComplete
                    // A filter result that arrives before a successful load, or after an error, is
                    // dropped, and selectedContributor is not updated either.
                    val situation = newState.situation as? LannoRiaState.Situation.Standard
                    if (situation != null) {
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

        dispatcher.register(LannoRiaAction.LoadError::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == viewId) {
                    val loadError = action as LannoRiaAction.LoadError
                    // Replaces any loaded lists; selectedContributor is kept.
                    newState = newState.copy(situation = LannoRiaState.Situation.Error(loadError.error))
                }
                state = newState
            }
        }.addTo(disposables)
    }
}
