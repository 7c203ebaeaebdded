/*
 * Action that delivers a DeliveryInfoResponse to the view identified by viewId.
 */
package app.itemcolor

import flux.Action
import app.model.DeliveryInfoResponse

data class LoadDeliveryInfo(
    override val viewId: Int,
    val deliveryInfoResponse: DeliveryInfoResponse
) : Action
