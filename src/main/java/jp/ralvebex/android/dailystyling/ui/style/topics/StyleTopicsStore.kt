/*
 * Reduces dispatched topic actions into a TopicsState held by an AbstractStore, starting from a
 * default StandardState and given the view id read from the SavedStateHandle. Each handler
 * registered in init locks on the store and builds the next state from the current one only when
 * the action's viewId matches extraTag. It then passes the result to updateState. Main success
 * builds responses, and sub-param and for-you successes fill them in.
 */
package jp.ralvebex.android.dailystyling.ui.style.topics

import androidx.lifecycle.SavedStateHandle
import flux.Dispatcher
import flux.register
import app.recycler.viewId
import rx.disposedBy
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class StyleTopicsStore(
        dispatcher: Dispatcher,
        savedStateHandle: SavedStateHandle
) : AbstractStore<TopicsState>(
        dispatcher,
        TopicsState.StandardState(),
        savedStateHandle.viewId
) {

    // Each handler only reduces actions addressed to this store's view; others keep the current state.
    init {
        dispatcher.register<TopicsAction.SelectGenre> { act ->
            synchronized(this) {
                // The lock keeps reading state and calling updateState together, so this store's
                // handlers do not interleave between the two.
                val state: TopicsState = when (act.viewId) {
                    // Stores the new position and raises a one-off OnSelect event carrying it,
                    // while responses and follow ids are kept.
                    extraTag -> state.run { TopicsState.StandardState(act.selectedGenrePosition, responses, followStaffIds, TopicsState.SelectEvent.OnSelect(act.selectedGenrePosition)) }
                    else -> state
                }
                updateState(state)
            }
        }.disposedBy(disposables)

        dispatcher.register<TopicsAction.SelectedGenre> { act ->
            synchronized(this) {
                val state: TopicsState = when (act.viewId) {
                    // Resets the event to Default so the selection is delivered once, keeping the
                    // position chosen earlier.
                    extraTag -> state.run { TopicsState.StandardState(selectedGenrePosition, responses, followStaffIds, TopicsState.SelectEvent.Default) }
                    else -> state
                }
                updateState(state)
            }
        }.disposedBy(disposables)

        dispatcher.register<TopicsAction.LoadStartAction> { act ->
            synchronized(this) {
                val state: TopicsState = when (act.viewId) {
                    // Loading keeps the previous position, responses and follow ids, so data
                    // already shown survives a reload.
                    extraTag -> state.run { TopicsState.LoadingState(selectedGenrePosition, responses, followStaffIds, act.isRefresh) }
                    else -> state
                }
                updateState(state)
            }
        }.disposedBy(disposables)

        dispatcher.register<TopicsAction.LoadMainSuccessAction> { act ->
            synchronized(this) {
                val state: TopicsState = when (act.viewId) {
                    extraTag -> state.let {
                        // A Loading or Error state falls back to a fresh StandardState, but the
                        // position below is still read from the store's current state. For
                        // example, a LoadingState at position 2 with a null action position yields
                        // position 2.
                        state as? TopicsState.StandardState ?: TopicsState.StandardState()
                    }.run {
                        // Responses are replaced as a whole, so live movies and for-you data
                        // loaded earlier are cleared until their actions arrive again.
                        copy(selectedGenrePosition = act.selectedGenrePosition ?: state.selectedGenrePosition,
                                responses = TopicsState.Responses(
                                        staffsBoardResponse = act.staffsBoardResponse
                                ),
                                followStaffIds = act.followStaffIds)
                    }
                    else -> state
                }
                updateState(state)
            }
        }.disposedBy(disposables)

        dispatcher.register<TopicsAction.LoadSubParamSuccessAction> { act ->
            synchronized(this) {
                val state: TopicsState = when (act.viewId) {
                    extraTag ->
                        (state as? TopicsState.StandardState)?.let { s ->
                            s.run {
                                copy(
                                        responses = responses?.copy(
                                                liveMoviesResponse = act.liveMovieResponse
                                        )
                                )
                            }
                        }
                    else -> state
                } ?: state
                updateState(state)
            }
        }.disposedBy(disposables)

        dispatcher.register<TopicsAction.LoadErrorAction> { act ->
            synchronized(this) {
                val state: TopicsState = when (act.viewId) {
                    // Error drops all responses but keeps the position and follow ids.
                    extraTag -> state.run { TopicsState.ErrorState(selectedGenrePosition, followStaffIds = followStaffIds, error = act.error) }
                    else -> state
                }
                updateState(state)
            }
        }.disposedBy(disposables)

        dispatcher.register<TopicsAction.LoadSuccessForYouAction> { act ->
            synchronized(this) {
                val state: TopicsState = when (act.viewId) {
                    extraTag ->
                        (state as? TopicsState.StandardState)?.let { s ->
                            s.run {
                                copy(
                                        responses = responses?.copy(
                                                forYou = TopicsState.Responses.ForYou(act.recentlyViewedStyling)
                                        )
                                )
                            }
                        }?: state
                    else -> state
                }
                updateState(state)
            }
        }.disposedBy(disposables)
    }
}
