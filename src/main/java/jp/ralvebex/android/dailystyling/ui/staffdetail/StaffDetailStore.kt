/*
 * Keeps the staff detail screen's state and rebuilds it from dispatched actions. At construction
 * each action type gets one reducer, which takes the current state and the action and returns a
 * copy with some fields replaced. LoadStart, LoadComplete and LoadError switch isRequestingStaff
 * and set or clear staffError, while Refreshed and Failed clear or set followCountError. The other
 * actions fill in responses and the selected category codes. Each registration is added to
 * disposables, so disposing them stops further updates.
 */
package jp.ralvebex.android.dailystyling.ui.staffdetail

import flux.Action
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo
import app.staffdetail.StaffDetailState

/**
 * The state starts as a default StaffDetailState until an Init action replaces it.
 */
class StaffDetailStore(dispatcher: Dispatcher, viewId: Int)
    : AbstractStore<StaffDetailState>(
        dispatcher, StaffDetailState(), viewId) {

    init {
        // Init ignores the current state and puts in the action's initialState whole, so any field
        // set before it is lost.
        on<StaffDetailAction.Init> { _, action ->
            action.initialState
        }

        on<StaffDetailAction.LoadStart> { state, _ ->
            state.copy(
                    isRequestingStaff = true,
                    staffError = null
            )
        }

        on<StaffDetailAction.LoadComplete> { state, action ->
            state.copy(
                    isRequestingStaff = false,
                    staffResponse = action.response,
                    staffStylingCategories = action.staffStylingCategories,
                    staffStylingsResponse = action.staffStylingsResponse,
                    hasStaffStyling = action.hasStaffStyling
            )
        }

        on<StaffDetailAction.LoadError> { state, action ->
            state.copy(
                    isRequestingStaff = false,
                    staffError = action.error
            )
        }

        on<StaffDetailAction.Refreshed> { state, _ ->
            state.copy(
                    followCountError = null
            )
        }

        on<StaffDetailAction.Selected> { state, action ->
            state.copy(followCount = action.position)
        }

        on<StaffDetailAction.Failed> { state, action ->
            state.copy(
                    followCountError = action.error
            )
        }

        on<StaffDetailAction.CategoryDetailLoaded> { state, action ->
            state.copy(
                    reviewMoviesCategories = action.stylings,
                    reviewMoviesResponse = action.detail,
                    reviewMoviesCurrentStylingCategory = action.categoryCode,
                    hasReviewMovies = action.isFollow
            )
        }

        on<StaffDetailAction.CategorySelected> { state, action ->
            state.copy(
                    reviewMoviesResponse = action.detail,
                    reviewMoviesCurrentStylingCategory = action.categoryCode
            )
        }

        on<StaffDetailAction.StylingSummariesLoaded> { state, action ->
            state.copy(
                    stylingSummariesResponse = action.stylingSummariesResponse
            )
        }

        on<StaffDetailAction.LiveMoviesLoaded> { state, action ->
            state.copy(
                    liveMoviesResponse = action.liveMoviesResponse
            )
        }

        on<StaffDetailAction.StylingsLoaded> { state, action ->
            state.copy(
                    staffStylingsResponse = action.staffStylingsResponse,
                    styleCurrentStylingCategory = action.categoryCode
            )
        }

    }

    // Registers a reducer for actions of type T; only actions addressed to this store's key change the state.
    private inline fun <reified T : Action> on(crossinline reducer: (StaffDetailState, T) -> StaffDetailState) {
        // Because T is reified, its class can be passed to register at runtime, and one inline
        // function can wire up every action type.
        dispatcher.register(T::class) { action ->
            synchronized(this) {
                // Reading, reducing and writing happen under the store's lock, so two handlers of
                // this store cannot read the same old state and overwrite each other's result.
                var newState = state
                if (action.key == key) {
                    newState = reducer(newState, action as T)
                }
                // The state is also written back when the key does not match, but then it is the
                // same value that was read.
                state = newState
            }
        }.addTo(disposables)
    }
}
