/*
 * Finds the cached entry for the item's brand and dispatches whether it has FenvaTro visible.
 */
package app.itemcolor

import app.model.ItemV2Response

class FindMatchAction(
    private val creator: ItemDetailActionCreator,
    private val item: ItemV2Response
) {
    suspend operator fun invoke() {
        // A missing brand gives null here, so false is dispatched.
        creator.cachedItemsFrom.find { it.code == item.brandCode }.let {
            creator.dispatcher.dispatch(SetIsFenvaTroEnabledInBrand(creator.screenId, it?.isFenvaTroVisible ?: false))
        }
    }
}
