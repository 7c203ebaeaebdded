/*
 * Holds this screen's CategoryUiState, starting from the empty state. It handles two dispatched
 * actions, and each is applied only when its viewId equals extraTag. InitState sets the genre and
 * category but keeps any loaded item count. GetItemCount swaps in the count but keeps the current
 * genre and category. Both registrations are added to disposables.
 */
package jp.ralvebex.android.dailystyling.ui.search.category

import flux.Dispatcher
import io.reactivex.rxkotlin.addTo
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import app.master2.MasterRepository

class ItemSubCategoryStore(
    dispatcher: Dispatcher,
    private val masterRepository: MasterRepository,
    viewId: Int,
) :
    AbstractStore<CategoryUiState>(
        dispatcher,
        CategoryUiState.empty(),
        viewId,
    ) {
    init {
        // A new genre keeps the item count that was already loaded.
        dispatcher.register(SubCategoryAction.InitState::class) {
            // Both handlers read state and then replace it; the lock keeps the two from
            // interleaving and losing an update.
            synchronized(this@ItemSubCategoryStore) {
                updateState(
                    when (it.viewId) {
                        // An action with a different viewId leaves the state as it is.
                        extraTag -> {
                            val action = it as SubCategoryAction.InitState
                            // If the current state is not Standard, the count starts out null.
                            val itemsCountResponse = (state as? CategoryUiState.Standard)?.itemsCountResponse
                            CategoryUiState.Standard(action.genre, action.category, itemsCountResponse)
                        }
                        else -> state
                    },
                )
            }
        }.addTo(disposables)

        dispatcher.register(
            SubCategoryAction.GetItemCount::class,
        ) {
            synchronized(this@ItemSubCategoryStore) {
                updateState(
                    when (it.viewId) {
                        extraTag -> {
                            val action = it as SubCategoryAction.GetItemCount
                            // A count that arrives before any InitState takes its genre and
                            // category from the initial empty state.
                            CategoryUiState.Standard(
                                state.genre,
                                state.category,
                                action.itemsCountResponse,
                            )
                        }
                        else -> state
                    },
                )
            }
        }.addTo(disposables)
    }
}
