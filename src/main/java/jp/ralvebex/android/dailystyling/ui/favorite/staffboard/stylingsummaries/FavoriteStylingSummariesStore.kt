/*
 * Keeps the favorite styling summaries list state for one view by reacting to dispatcher actions.
 * The init block registers one handler per action type. Each handler locks the store, reads the
 * current state, copies it only when the action's viewId equals extraTag, and passes the result to
 * updateState. Load actions set the situation, the list and the paging key, and a completed
 * unfavorite removes the matching entry. Every registration is added to disposables, so their
 * lifetime is tied to that container.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.stylingsummaries

import flux.Dispatcher
import io.reactivex.rxkotlin.addTo
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteAction
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteParams

class FavoriteStylingSummariesStore(
        viewId: Int,
        dispatcher: Dispatcher
) : AbstractStore<FavoriteStylingSummariesState>(dispatcher, FavoriteStylingSummariesState.initialState(), viewId) {
    init {
        // Each handler only applies actions addressed to this store's view.
        dispatcher.register(StylingSummariesAction.LoadingComplete::class) {
            // Locking on the store makes each read-copy-update one step. Two handlers running on
            // different threads therefore cannot both copy the same old state and lose one change.
            synchronized(this) {
                var newState = state
                if (it.viewId == extraTag) {
                    // lastEvaluatedKey is stored as exclusiveStartKey, the value a caller can pass
                    // to StylingSummariesLoader.loadPage to request the next page.
                    newState = state.copy(
                            situation = FavoriteStylingSummariesState.Situation.Empty,
                            // A refresh replaces the list; a further page is appended without duplicates.
                            stylingSummaries = if (it.isRefresh) {
                                it.response.stylingSummaries
                            } else {
                                // plus keeps the old items first, and distinct keeps the first of
                                // any equal items. For example, old [A, B] plus page [B, C] gives
                                // [A, B, C].
                                state.stylingSummaries.plus(it.response.stylingSummaries).distinct()
                            },
                            exclusiveStartKey = it.response.lastEvaluatedKey
                    )
                }
                // updateState runs even when the viewId does not match, and in that case it
                // receives the unchanged state.
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(StylingSummariesAction.LoadingFailed::class) {
            synchronized(this) {
                var newState = state
                if (it.viewId == extraTag) {
                    // Only situation changes here, so summaries already loaded and the paging key
                    // stay in state alongside the error.
                    newState = state.copy(
                            situation = FavoriteStylingSummariesState.Situation.Error(it.throwable)
                    )
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(StylingSummariesAction.ClearError::class) {
            synchronized(this) {
                var newState = state
                if (it.viewId == extraTag) {
                    newState = state.copy(
                            situation = FavoriteStylingSummariesState.Situation.Empty
                    )
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(StylingSummariesAction.Loading::class) {
            synchronized(this) {
                var newState = state
                if (it.viewId == extraTag) {
                    newState = state.copy(
                            situation = FavoriteStylingSummariesState.Situation.Content
                    )
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(StylingSummariesAction.Refreshing::class) {
            synchronized(this) {
                var newState = state
                if (it.viewId == extraTag) {
                    newState = state.copy(
                            situation = FavoriteStylingSummariesState.Situation.Refreshing
                    )
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(StylingSummariesAction.NotLoggedIn::class) {
            synchronized(this) {
                var newState = state
                if (it.viewId == extraTag) {
                    newState = state.copy(
                            situation = FavoriteStylingSummariesState.Situation.Loading
                    )
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(FavoriteAction.FavoriteCompleteAction::class) {
            synchronized(this) {
                var newState = state
                if (it.viewId == extraTag) {
                    val params = it.params
                    // An unfavorited styling summary is dropped from the list.
                    if (params is FavoriteParams.StylingSummaries && !params.isFavorite) {
                        newState = state.copy(
                                stylingSummaries = state.stylingSummaries.filterNot { summary -> summary.id == params.code }
                        )
                    }
                }
                updateState(newState)
            }
        }.addTo(disposables)
    }
}
