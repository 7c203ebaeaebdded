/*
 * Action reporting a failed load with its thrown error and an optional view id.
 */
package app.itemlist.action

import flux.Action

data class LoadError(override val viewId: Int?, val error: Throwable) : Action
