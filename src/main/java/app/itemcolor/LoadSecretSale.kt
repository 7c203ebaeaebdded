/*
 * Action delivering a secret sale, its price type and the related items response to a view.
 */
package app.itemcolor

import flux.Action
import app.model.ItemsResponse
import app.model.SecretSale
import app.pricing.PriceType

internal data class LoadSecretSale(
    override val viewId: Int,
    val secretSale: SecretSale,
    val pointType: PriceType,
    val itemsResponse: ItemsResponse
) : Action
