/*
 * Records the item in history, then dispatches every history entry whose itemCode differs from the
 * creator's item code.
 */
package app.itemcolor

import app.model.ItemV2Response

class FilterItemsAction(
    private val creator: ItemDetailActionCreator,
    private val item: ItemV2Response
) {
    suspend operator fun invoke() {
        // This runs before getAll, so the read below already includes whatever it stored.
        creator.recordItemHistoryFrom(item)
        val screenId = creator.screenId
        val filtered =
            creator.itemHistoryRepository.getAll().filter { ItemV2Response -> ItemV2Response.itemCode != creator.itemCode }
        creator.dispatcher.dispatch(LoadCheckedItemAction(screenId, filtered))
    }
}
