/*
 * Fetches through the creator's fetchShopFrom for the item and dispatches LoadVideoList with the
 * result.
 */
package app.itemcolor

import app.model.ItemV2Response

class ReportLoadAction(
    private val creator: ItemDetailActionCreator,
    private val item: ItemV2Response
) {
    suspend operator fun invoke() {
        creator.fetchShopFrom(item).let {
            when (it) {
                // A null result returns early, without any dispatch.
                null -> return
                else ->
                    creator.dispatcher.dispatch(LoadVideoList(creator.screenId, it))
            }
        }
    }
}
