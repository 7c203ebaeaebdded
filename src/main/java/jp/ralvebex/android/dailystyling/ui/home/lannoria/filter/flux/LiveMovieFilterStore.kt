/*
 * Holds the filter state for one view, starting from a default LiveMovieFilterState. Each of the
 * three load actions is registered with the dispatcher, its subscription kept in disposables, and
 * is reduced while holding a lock on the store, so concurrent dispatches update the state one at a
 * time. The reducer maps LoadStart to Idle, LoadComplete to Standard with the response's brands,
 * staffs and selected contributor, and LoadError to Error.
 */
package jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.flux

import io.reactivex.rxkotlin.addTo
import flux.Action
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.flux.LiveMovieFilterState.Situation

class LiveMovieFilterStore(
    dispatcher: Dispatcher,
    viewId: Int,
) : AbstractStore<LiveMovieFilterState>(dispatcher = dispatcher, initialState = LiveMovieFilterState(), extraTag = viewId) {

    init {
        dispatcher.register(LiveMovieFilterAction.LoadStart::class) { action ->
            synchronized(this) {
                updateState(updateSituation(filterState = state, action = action))
            }
        }.addTo(disposables)
        dispatcher.register(LiveMovieFilterAction.LoadComplete::class) { action ->
            synchronized(this) {
                updateState(updateSituation(filterState = state, action = action))
            }
        }.addTo(disposables)
        dispatcher.register(LiveMovieFilterAction.LoadError::class) { action ->
            synchronized(this) {
                updateState(updateSituation(filterState = state, action = action))
            }
        }.addTo(disposables)

    }

    private fun updateSituation(
        filterState: LiveMovieFilterState,
        action: Action
    ): LiveMovieFilterState {

        // Actions dispatched for another view leave the state unchanged.
        if (action.viewId != extraTag) return filterState

        // Only the situation is replaced; a LoadError after a Standard drops the loaded lists
        // until the next LoadComplete.
        val nextSituation = when (action) {
            is LiveMovieFilterAction.LoadStart -> Situation.Idle
            is LiveMovieFilterAction.LoadComplete -> Situation.Standard(
                action.liveMovieContributorsResponse.brands,
                action.liveMovieContributorsResponse.staffs,
                action.selectedContributor
            )
            is LiveMovieFilterAction.LoadError -> Situation.Error(action.error)
            else -> filterState.situation
        }

        return state.copy(situation = nextSituation)
    }

}
