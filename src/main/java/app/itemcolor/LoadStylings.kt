/*
 * Action delivering staff stylings to a view, with an optional staff board item code and the
 * height filter state.
 */
package app.itemcolor

import flux.Action
import app.model.StaffStylingsResponse

internal data class LoadStylings(
    override val viewId: Int,
    val stylingsResponse: StaffStylingsResponse,
    val staffBoardItemCode: String?,
    val heightFilterChecked: Boolean
) : Action
