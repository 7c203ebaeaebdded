/*
 * Holds the current review filter query and keeps it in step with dispatched actions. At
 * construction it registers two handlers with the dispatcher. One clears the filter when a
 * StaffDetailLoadAction arrives, and the other sets one filter condition from a
 * ReviewFilterAction. Both act only on actions whose source equals this store's source, so several
 * stores can share one dispatcher. Both lock the store while they read, copy and write the state.
 */
package jp.ralvebex.android.dailystyling.ui.review.reviewfilter

import io.reactivex.rxkotlin.addTo
import flux.Action
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import review.ReviewFilterAction
import review.ReviewFilterQuery
import review.StaffDetailLoadAction

/**
 * Each action's source is compared by equality with source, and initialState is the query the
 * store starts from.
 */
class ReviewFilterStore constructor(
    dispatcher: Dispatcher,
    source: Any,
    initialState: ReviewFilterQuery,
) : AbstractStore<ReviewFilterQuery>(
    dispatcher,
    initialState
) {

    /**
     * Adding both registrations to disposables ties their lifetime to the store's disposables.
     */
    init {
        dispatcher.register(
            StaffDetailLoadAction::class,
            ClearFilterHandler(this, source)
        ).addTo(disposables)
        dispatcher.register(
            ReviewFilterAction::class,
            ApplyFilterHandler(this, source)
        ).addTo(disposables)
    }

    /**
     * StaffDetailLoadActionを受け取った時に、フィルターをクリアするハンドラ
     */
    private class ClearFilterHandler(
        private val store: AbstractStore<ReviewFilterQuery>,
        private val source: Any,
    ) : (Action) -> Unit {
        override operator fun invoke(action: Action) {
            // Locking on the store makes reading state, copying it and calling updateState one
            // step, so the two handlers cannot interleave and lose each other's change.
            synchronized(store) {
                var state = store.state
                // The cast holds because this handler is registered only for
                // StaffDetailLoadAction; any other action would throw ClassCastException.
                val detailAction = action as StaffDetailLoadAction
                if (source == detailAction.source) {
                    // sourceが一致する時のみフィルターをリセットする
                    state = state.copy(
                        stars = emptyList(),
                        fitCodes = emptyList(),
                        heightCode = null,
                        weightCodes = emptyList(),
                        shoesCodes = emptyList(),
                        ageCodes = emptyList(),
                        sizeName = null,
                        colorName = null,
                        imageFilter = null,
                        reviewCategoryIds = emptyList()
                    )
                }

                // This runs whether or not the source matched, so an action from another source
                // republishes the unchanged state.
                store.updateState(state)
            }
        }
    }

    /**
     * ReviewFilterActionの条件をフィルターに反映するハンドラ
     */
    private class ApplyFilterHandler(
        private val store: AbstractStore<ReviewFilterQuery>,
        private val source: Any,
    ) : (Action) -> Unit {
        override operator fun invoke(action: Action) {
            synchronized(store) {
                var state = store.state
                val filterAction = action as ReviewFilterAction
                if (source == filterAction.source) {
                    // Each condition replaces only its own field and keeps the rest, so conditions
                    // add up: a StarCount action followed by a Fit action leaves both stars and
                    // fitCodes set.
                    when (val type = filterAction.type) {
                        is ReviewFilterCondition.StarCount -> state = state.copy(stars = type.num)
                        is ReviewFilterCondition.Fit -> state = state.copy(fitCodes = type.value)
                        is ReviewFilterCondition.Height -> state = state.copy(heightCode = type.value)
                        is ReviewFilterCondition.Weight -> state = state.copy(weightCodes = type.value)
                        is ReviewFilterCondition.Shoes -> state = state.copy(shoesCodes = type.value)
                        is ReviewFilterCondition.Age -> state = state.copy(ageCodes = type.value)
                        is ReviewFilterCondition.Size -> state = state.copy(sizeName = type.value)
                        is ReviewFilterCondition.Color -> state = state.copy(colorName = type.value)
                        is ReviewFilterCondition.Image -> state = state.copy(imageFilter = type.value)
                        is ReviewFilterCondition.ReviewCategory -> state = state.copy(reviewCategoryIds = type.value)
                    }
                }
                store.updateState(state)
            }
        }
    }
}
