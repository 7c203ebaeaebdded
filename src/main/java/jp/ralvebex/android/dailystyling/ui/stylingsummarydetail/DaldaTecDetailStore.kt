package jp.ralvebex.android.dailystyling.ui.stylingsummarydetail

import flux.Action
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

class DaldaTecDetailStore(
    dispatcher: Dispatcher,
    viewId: Int
) : AbstractStore<DaldaTecDetailState>(dispatcher, DaldaTecDetailState.loading, viewId) {
    init {
        // Each handler only applies actions addressed to this store's view id.
        this.dispatcher.on(DaldaTecDetailAction.DaldaTecDetailLoadComplete::class) { action: Action ->
            synchronized(this) {
                // Runs under the lock so the read of state and the write back are not interleaved
                // with another handler's update.
                var newState = state
                if (action.viewId == extraTag) {
                    val loadComplete = action as DaldaTecDetailAction.DaldaTecDetailLoadComplete
                    // Replaces the whole state, which drops any earlier summaries response and
                    // resets the more-tags flag.
                    newState = DaldaTecDetailState.Standard(loadComplete.daldaTecDetailResponse)
                }
                state = newState
            }
        }.addTo(this.disposables)

        this.dispatcher.on(DaldaTecDetailAction.DaldaTecLoadComplete::class) { action: Action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    val loadComplete = action as DaldaTecDetailAction.DaldaTecLoadComplete
                    // The summaries response is kept only once the detail has loaded; if it
                    // arrives during Loading or Error it is discarded.
                    if (newState is DaldaTecDetailState.Standard) {
                        newState = newState.copy(daldaTecResponse = loadComplete.stylingSummariesResponse)
                    }
                }
                state = newState
            }
        }.addTo(this.disposables)

        this.dispatcher.on(DaldaTecDetailAction.Loading::class) { action: Action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    newState = DaldaTecDetailState.Loading
                }
                state = newState
            }
        }.addTo(this.disposables)

        this.dispatcher.on(DaldaTecDetailAction.Error::class) { action: Action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    val error = action as DaldaTecDetailAction.Error
                    newState = DaldaTecDetailState.Error(error.error)
                }
                state = newState
            }
        }.addTo(this.disposables)

        this.dispatcher.on(DaldaTecDetailAction.MoreShowTags::class) { action: Action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    // Ignored unless the state is Standard.
                    if (newState is DaldaTecDetailState.Standard) {
                        newState = newState.copy(isVisibleMoreTags = true)
                    }
                }
                state = newState
            }
        }.addTo(this.disposables)
    }
}
