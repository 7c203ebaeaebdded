package app.itemcolor

import flux.Action

/**
 * Dispatched after a failed item fetch has been logged. A failure that belongs to no view is sent
 * without a viewId.
 */
data class LoadError(override val viewId: Int?, val error: Throwable) : Action {
    constructor(error: Throwable) : this(null, error)
}
