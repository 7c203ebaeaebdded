/*
 * Action delivering an item reviews response; viewId may be null.
 */
package app.itemcolor

import flux.Action
import app.model.ItemReviewsResponse

internal data class LoadReviews(
    override val viewId: Int?,
    val response: ItemReviewsResponse
) : Action
