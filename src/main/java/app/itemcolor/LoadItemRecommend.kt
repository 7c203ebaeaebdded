/*
 * Action that delivers a RecommendResponse to the view identified by viewId.
 */
package app.itemcolor

import flux.Action
import app.model.RecommendResponse

data class LoadItemRecommend(
    override val viewId: Int,
    val recommendResponse: RecommendResponse
) : Action
