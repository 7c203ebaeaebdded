/*
 * Keeps the current StylingSummaryDetailState for one view and updates it from dispatched actions.
 * Each action type has its own subscription, added to disposables so that all of them can be
 * released together. Each handler locks the store, reads state, builds the next state and writes
 * it back. A detail load replaces any state with a fresh Standard. The summaries load and
 * MoreShowTags only change an existing Standard and are ignored otherwise, while Loading and Error
 * overwrite whatever is there.
 */
package jp.ralvebex.android.dailystyling.ui.stylingsummarydetail

import flux.Action
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

class StylingSummaryDetailStore(
    dispatcher: Dispatcher,
    viewId: Int
) : AbstractStore<StylingSummaryDetailState>(dispatcher, StylingSummaryDetailState.loading, viewId) {
    init {
        // Each handler only applies actions addressed to this store's view id.
        this.dispatcher.on(StylingSummaryDetailAction.StylingSummaryDetailLoadComplete::class) { action: Action ->
            synchronized(this) {
                var newState = state
                // An action whose viewId differs from extraTag leaves the state unchanged, so a
                // presenter reaches this store only if its stylingId equals extraTag.
                if (action.viewId == extraTag) {
                    val loadComplete = action as StylingSummaryDetailAction.StylingSummaryDetailLoadComplete
                    // The new Standard uses default values, so summaries from an earlier load are
                    // cleared and isVisibleMoreTags returns to false.
                    newState = StylingSummaryDetailState.Standard(loadComplete.stylingSummaryDetailResponse)
                }
                state = newState
            }
        }.addTo(this.disposables)

        this.dispatcher.on(StylingSummaryDetailAction.StylingSummaryLoadComplete::class) { action: Action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    val loadComplete = action as StylingSummaryDetailAction.StylingSummaryLoadComplete
                    // If the state is not Standard, for example after Loading from a newer load,
                    // the summaries are dropped.
                    if (newState is StylingSummaryDetailState.Standard) {
                        newState = newState.copy(stylingSummaryResponse = loadComplete.stylingSummariesResponse)
                    }
                }
                state = newState
            }
        }.addTo(this.disposables)

        this.dispatcher.on(StylingSummaryDetailAction.Loading::class) { action: Action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    // Loading replaces any state, including loaded content.
                    newState = StylingSummaryDetailState.Loading
                }
                state = newState
            }
        }.addTo(this.disposables)

        this.dispatcher.on(StylingSummaryDetailAction.Error::class) { action: Action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    val error = action as StylingSummaryDetailAction.Error
                    newState = StylingSummaryDetailState.Error(error.error)
                }
                state = newState
            }
        }.addTo(this.disposables)

        this.dispatcher.on(StylingSummaryDetailAction.MoreShowTags::class) { action: Action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    if (newState is StylingSummaryDetailState.Standard) {
                        // The flag is only ever set to true. Only a new detail load, which creates
                        // a fresh Standard, sets it back to false.
                        newState = newState.copy(isVisibleMoreTags = true)
                    }
                }
                state = newState
            }
        }.addTo(this.disposables)
    }
}
