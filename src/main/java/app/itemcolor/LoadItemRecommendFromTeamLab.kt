package app.itemcolor

import app.action.Action
import app.model.RecommendFromTeamLabResponse

/**
 * Dispatched in Mode.B when the feature fetch returns non-null.
 */
data class LoadItemRecommendFromTeamLab(
    override val viewId: Int,
    val recommendItemFromTeamLab: RecommendFromTeamLabResponse
) : Action
