/*
 * Holds a RecommendStylingListState for one view and rebuilds it from the dispatcher's styling
 * actions. Each handler compares the action's viewId with this store's viewId. An action for
 * another view, or one with a null viewId, re-emits the current state unchanged. Registrations are
 * added to disposables.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.styling

import flux.Dispatcher
import flux.register
import io.reactivex.rxkotlin.addTo
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class RecommendStylingStore(
    dispatcher: Dispatcher,
    viewId: Int
) : AbstractStore<RecommendStylingListState>(dispatcher, RecommendStylingListState.createDefault(), viewId) {

    init {
        // A LoadStart for this view resets the state to Idle.
        dispatcher.register<RecommendStylingAction.LoadStart> {
            updateState(
                if (it.viewId == viewId) RecommendStylingListState.Idle else state
            )
        }.addTo(disposables)

        // The API response is wrapped as-is in the Standard state.
        dispatcher.register<RecommendStylingAction.LoadComplete> {
            updateState(
                if (it.viewId == viewId) RecommendStylingListState.Standard(it.response) else state
            )
        }.addTo(disposables)

        dispatcher.register<RecommendStylingAction.LoadError> {
            updateState(
                if (it.viewId == viewId) RecommendStylingListState.Error(it.error) else state
            )
        }.addTo(disposables)
    }
}
