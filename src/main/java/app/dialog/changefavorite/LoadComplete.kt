package app.dialog.changefavorite

import flux.Action
import app.model.ItemV2Response
import app.pricing.PriceType

/**
 * This carries the loaded item together with the price type picked for the secret sale.
 */
internal data class LoadComplete(val response: ItemV2Response, val secretSaleType: PriceType) : Action
