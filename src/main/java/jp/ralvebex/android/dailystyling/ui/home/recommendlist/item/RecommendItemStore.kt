/*
 * Holds the recommended-item state and rebuilds it from each action the dispatcher delivers. Each
 * handler locks on the store, reads the current state and replaces it with a new one. Each handler
 * except ClearSnackBar passes favoriteIds forward unchanged, so loading and errors keep them. All
 * subscriptions go into the store's disposables.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.item

import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import flux.Dispatcher
import io.reactivex.rxkotlin.addTo

/**
 * おすすめアイテムの状態を保持するStore
 */
class RecommendItemStore(dispatcher: Dispatcher) : AbstractStore<RecommendItemState>(
    dispatcher, RecommendItemState.initial()
) {

    init {
        dispatcher.subscribe(RecommendItemAction.LoadStartAction::class) {
            synchronized(this) {
                // Loading keeps the previous response, so items already shown stay available while
                // the new request runs.
                val state = state
                updateState(
                    RecommendItemState.Loading(
                        recommendsItemResponse = state.recommendsItemResponse,
                        favoriteIds = state.favoriteIds
                    )
                )
            }
        }.addTo(disposables)
        dispatcher.subscribe(RecommendItemAction.LoadCompleteAction::class) {
            synchronized(this) {
                // The cast holds because this handler is registered only for LoadCompleteAction.
                // The new response replaces the old one.
                val action = it as RecommendItemAction.LoadCompleteAction
                val state = state
                updateState(
                    RecommendItemState.Standard(
                        recommendsItemResponse = action.response,
                        favoriteIds = state.favoriteIds
                    )
                )
            }
        }.addTo(disposables)
        dispatcher.subscribe(RecommendItemAction.ClearSnackBarAction::class) {
            synchronized(this) {
                val state = state
                updateState(state.clearSnackBarStatus())
            }
        }.addTo(disposables)
        dispatcher.subscribe(RecommendItemAction.LoadErrorAction::class) {
            synchronized(this) {
                when (it) {
                    is RecommendItemAction.LoadErrorAction -> {
                        // The previous response is kept next to the error, so a failed reload does
                        // not clear items loaded earlier.
                        val state = state
                        updateState(
                            RecommendItemState.Error(
                                state.recommendsItemResponse,
                                favoriteIds = state.favoriteIds,
                                error = it.error
                            )
                        )
                    }
                }
            }
        }.addTo(disposables)
    }
}
