/*
 * Action that delivers a BratavioRecommendSizes value to the view identified by viewId.
 */
package app.itemcolor

import flux.Action
import app.model.BratavioRecommendSizes

data class LoadBratavioRecommendSizes(
    override val viewId: Int,
    val bratavioRecommendSizes: BratavioRecommendSizes
) : Action
