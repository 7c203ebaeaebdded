/*
 * Fetches through the creator's fetchCreatedItemsFrom for one item and dispatches LoadQaList with
 * the result.
 */
package app.itemcolor

import app.model.ItemV2Response

class ImageLoadAction(
    private val creator: ItemDetailActionCreator,
    private val item: ItemV2Response
) {
    suspend operator fun invoke() {
        creator.fetchCreatedItemsFrom(item).let {
            when (it) {
                // A null result means the action returns without dispatching anything.
                null -> return
                else ->
                    creator.dispatcher.dispatch(LoadQaList(creator.screenId, it))
            }
        }
    }
}
