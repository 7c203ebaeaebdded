/*
 * Action with a nullable viewId and an itemHistories list of unchecked type.
 */
package app.itemcolor

import flux.Action

data class LoadCheckedItem(override val viewId: Int?, val itemHistories: List<*>) : Action
