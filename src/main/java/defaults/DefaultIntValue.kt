/*
 * A sealed flux action whose only case is Default.
 */
package defaults

import flux.Action

sealed class DefaultIntValue : Action {
	object Default : DefaultIntValue()
}
