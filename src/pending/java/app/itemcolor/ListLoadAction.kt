/*
 * Starts loading secret sale items, passing a ListItemsAction for this item as the callback that
 * dispatches the outcome.
 */
package app.itemcolor

import app.model.ItemV2Response

class ListLoadAction(
    private val creator: ItemDetailActionCreator,
    private val item: ItemV2Response
) {
    suspend operator fun invoke() {
        creator.secretSaleUseCase.loadSecretSaleItems(
            action = ListItemsAction(creator, item)
        )
    }
}
