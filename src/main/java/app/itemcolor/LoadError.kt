package app.itemcolor

import app.action.Action

/**
 * Dispatched after a failed item fetch has been logged.
 */
data class LoadError(override val viewId: Int, val error: Throwable) : Action
