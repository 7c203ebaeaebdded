/*
 * Action delivering an order history response to the view with viewId.
 */
package app.itemcolor

import flux.Action
import app.model.OrderHistoryResponse

internal data class LoadSizeHistory(
    override val viewId: Int,
    val sizeResponse: OrderHistoryResponse
) : Action
