/*
 * Action carrying a new group number, tagged with an optional view id.
 */
package app.itemlist.action

import flux.Action
import app.model.ItemGroup

data class UpdateGroupNm(override val viewId: Int?, val groupNm: ItemGroup.GroupNumber) : Action
