/*
 * Flux action carrying a nullable area, with a short toString label.
 */
package app.storefilter

import app.model.Area
import flux.Action

data class SetAreaAction(val area: Area?) : Action {
    override fun toString(): String {
        return "SetArea(area=$area)"
    }
}
