/*
 * Keeps the screen state by listening on the dispatcher for the two actions and merging each one
 * into the current Standard. Each handler builds the new state under a lock on the store and
 * copies over the field the action does not carry, so the codes and the count survive in either
 * arrival order. Both registrations are added to disposables.
 */
package jp.ralvebex.android.dailystyling.ui.search.category.supergenreitemsubcategory

import flux.Dispatcher
import io.reactivex.rxkotlin.addTo
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class SuperGenreItemSubCategoryStore(dispatcher: Dispatcher, viewId: Int)
    : AbstractStore<SuperGenreItemSubCategoryState>(dispatcher, SuperGenreItemSubCategoryState.Factory.initial, viewId) {

    init {
        dispatcher.register(SuperGenreItemSubCategoryAction.SearchSubCategories::class) {
            synchronized(this@SuperGenreItemSubCategoryStore) {
                // When the tag does not match, the current state is passed to updateState
                // unchanged.
                var newState = state
                // Only actions tagged with this store's key change the state
                if (it.tag == key) {
                    val action = it as SuperGenreItemSubCategoryAction.SearchSubCategories
                    newState = SuperGenreItemSubCategoryState.Standard(
                            action.superGenreCode,
                            action.genreCode,
                            action.categoryCode,
                            (newState as SuperGenreItemSubCategoryState.Standard).itemsCountResponse
                    )
                }
                updateState(newState)
            }
        }.addTo(disposables)
        dispatcher.register(SuperGenreItemSubCategoryAction.GetItemCount::class) {
            synchronized(this@SuperGenreItemSubCategoryStore) {
                var newState = state
                // Only actions tagged with this store's key change the state
                if (it.tag == key) {
                    val action = it as SuperGenreItemSubCategoryAction.GetItemCount
                    // Example: after SearchSubCategories with codes A, B and C, this yields
                    // Standard(A, B, C, response).
                    newState = SuperGenreItemSubCategoryState.Standard(
                            newState.superGenreCode,
                            newState.genreCode,
                            newState.categoryCode,
                            action.itemsCountResponse
                    )
                }
                updateState(newState)
            }
        }.addTo(disposables)
    }
}
