/*
 * Action carrying a new sort option, tagged with an optional view id.
 */
package app.itemlist.action

import flux.Action
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption

data class UpdateOrderBy(override val viewId: Int?, val orderBy: SortOption) : Action
