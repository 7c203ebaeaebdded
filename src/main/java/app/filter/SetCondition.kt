/*
 * Action that sets a new filter Condition, with an optional view id.
 */
package app.filter

import flux.Action

data class SetCondition(override val viewId: Int?, val condition: Condition) : Action
