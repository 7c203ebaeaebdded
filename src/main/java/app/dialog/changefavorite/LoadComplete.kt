package app.dialog.changefavorite

import flux.Action
import app.model.ItemV2Response
import app.pricing.PriceType

/**
 * This carries the loaded item together with the price type picked for the secret sale, and the
 * SKUs of it that the member has among favorites.
 */
internal data class LoadComplete(val response: ItemV2Response, val secretSaleType: PriceType, val favoriteSkus: List<String> = emptyList()) : Action
