/*
 * Action delivering quick pick availability to the view with viewId.
 */
package app.itemcolor

import flux.Action
import app.model.QuickPickItemAvailabilityResponse

internal data class LoadQuickPick(
    override val viewId: Int,
    val quickPickItemAvailabilityResponse: QuickPickItemAvailabilityResponse
) : Action
