/*
 * Holds the recommend screen's state by registering one handler per action type on the dispatcher.
 * Each handler builds the next state from the current one with only a new situation, then
 * publishes it with updateState. Handlers lock on the store, so actions arriving on different
 * threads cannot read the same old state and overwrite each other's result. Each registration is
 * added to disposables so they can all be disposed together.
 */
package jp.ralvebex.android.dailystyling.ui.style.recommend.flux

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

class StyleRecommendStore(
    dispatcher: Dispatcher
) : AbstractStore<StyleRecommendState>(dispatcher, StyleRecommendState()) {

    init {
        dispatcher.register(StyleRecommendAction.LoadStartAction::class) { action ->
            synchronized(this@StyleRecommendStore) {
                // The cast cannot fail, because this handler is registered only for
                // LoadStartAction.
                val loadStartAction = action as StyleRecommendAction.LoadStartAction
                // The category is kept in the Loading situation, so the selected category stays
                // available while a load is in progress.
                val newState = state.withSituation(
                    StyleRecommendState.Situation.Loading(
                        isRefresh = loadStartAction.isRefresh,
                        selectedCategoryId = loadStartAction.selectedCategoryId
                    )
                )
                updateState(newState)
            }
        }.addTo(disposables)
        dispatcher.register(StyleRecommendAction.LoadMainSuccessAction::class) { action ->
            synchronized(this@StyleRecommendStore) {
                val loadMainSuccessAction = action as StyleRecommendAction.LoadMainSuccessAction
                // The response and category passed in by the action become the Standard situation.
                val newState = state.withSituation(
                    StyleRecommendState.Situation.Standard(
                        loadMainSuccessAction.recommendsReviewMoviesAndStylingsMixResponse,
                        loadMainSuccessAction.selectedCategoryId
                    )
                )
                updateState(newState)
            }
        }.addTo(disposables)
        dispatcher.register(StyleRecommendAction.LoadErrorAction::class) { action ->
            synchronized(this@StyleRecommendStore) {
                val loadErrorAction = action as StyleRecommendAction.LoadErrorAction
                val newState = state.withSituation(
                    StyleRecommendState.Situation.Error(
                        loadErrorAction.error
                    )
                )
                updateState(newState)
            }
        }.addTo(disposables)
        // Handlers never check the current situation. A success dispatched after a reset therefore
        // still replaces Idle with Standard.
        dispatcher.register(StyleRecommendAction.ResetAction::class) { action ->
            synchronized(this@StyleRecommendStore) {
                // This cast only checks the type, since ResetAction carries no data.
                action as StyleRecommendAction.ResetAction
                val newState = state.withSituation(
                    StyleRecommendState.Situation.Idle
                )
                updateState(newState)
            }
        }.addTo(disposables)
    }
}
