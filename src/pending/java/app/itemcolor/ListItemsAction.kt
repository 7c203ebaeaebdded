/*
 * Serves as a suspend callback over history entries. It dispatches LoadSecretSale for a matching
 * stock with its resolved sale type and feature availability, or else StockNotFound.
 */
package app.itemcolor

import app.history2.ItemHistory
import app.model.ItemV2Response
import app.pricing.ListUtils

class ListItemsAction internal constructor(
    private val creator: ItemDetailActionCreator,
    private val item: ItemV2Response
) : suspend (List<ItemHistory>) -> Unit {
    override suspend operator fun invoke(items: List<ItemHistory>) {
        creator.dispatcher.dispatch(
            creator.findMatchingStockFrom(items, item)?.let {
                LoadSecretSale(
                    creator.screenId,
                    it,
                    ListUtils.resolveSecretSaleType(items, item.discountSecretSaleDispNo, item.pointUpSecretSaleDispNo),
                    creator.fetchFeatureAvailability(it.saleDispNo) ?: return@let StockNotFound(creator.screenId)
                )
            } ?: StockNotFound(creator.screenId)
        )
    }
}
