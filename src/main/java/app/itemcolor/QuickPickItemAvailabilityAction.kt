/*
 * Action that carries a QuickPickItemAvailabilityResponse and does not override viewId.
 */
package app.itemcolor

import flux.Action
import app.model.QuickPickItemAvailabilityResponse

class QuickPickItemAvailabilityAction(val quickPickItemAvailabilityResponse: QuickPickItemAvailabilityResponse) :
    Action
