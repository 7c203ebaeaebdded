/*
 * Forwards the held item and item code to the creator's sendViewItemEvent when invoked.
 */
package app.itemcolor

import app.model.ItemV2Response

class ClearItemAction(
    private val creator: ItemDetailActionCreator,
    private val item: ItemV2Response,
    private val itemCode: String
) {
    suspend operator fun invoke() {
        creator.sendViewItemEvent(item, itemCode)
    }
}
