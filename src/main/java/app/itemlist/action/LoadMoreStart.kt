/*
 * Action marking the start of a further load, tagged with an optional view id.
 */
package app.itemlist.action

import flux.Action

data class LoadMoreStart(override val viewId: Int?) : Action
