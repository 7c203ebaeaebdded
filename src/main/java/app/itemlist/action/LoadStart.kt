/*
 * Action marking the start of a load, tagged with an optional view id.
 */
package app.itemlist.action

import flux.Action

data class LoadStart(override val viewId: Int?) : Action
