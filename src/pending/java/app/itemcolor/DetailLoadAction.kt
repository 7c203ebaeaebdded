/*
 * Fetches details for one item through the creator and dispatches LoadStylings with them, together
 * with the item id from getItemIdFrom.
 */
package app.itemcolor

import app.model.ItemV2Response

class DetailLoadAction(
    private val creator: ItemDetailActionCreator,
    private val item: ItemV2Response
) {
    suspend operator fun invoke() {
        creator.fetchItemDetailsFrom(item).let {
            when (it) {
                // A null fetch ends the action silently, with no dispatch.
                null -> return
                else ->
                    creator.dispatcher.dispatch(LoadStylings(creator.screenId, it, creator.getItemIdFrom(item), false))
            }
        }
    }
}
