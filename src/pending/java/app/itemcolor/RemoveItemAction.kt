/*
 * Invoking it returns whatever the creator's fetchRelatedItems gives for the item.
 */
package app.itemcolor

import app.model.ItemV2Response

class RemoveItemAction(
    private val creator: ItemDetailActionCreator,
    private val item: ItemV2Response
) {
    suspend operator fun invoke() = creator.fetchRelatedItems(item)
}
