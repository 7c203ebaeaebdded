/*
 * Action that delivers a RecommendFromTeamLabResponse to the view identified by its viewId.
 */
package app.itemcolor

import flux.Action
import app.model.RecommendFromTeamLabResponse

data class LoadItemRecommendFromTeamLab(
    override val viewId: Int,
    val recommendItemFromTeamLab: RecommendFromTeamLabResponse
) : Action
