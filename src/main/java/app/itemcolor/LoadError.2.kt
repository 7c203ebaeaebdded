package app.itemcolor

import app.action.Action

/**
 * A plain class, so equality is by identity, not by error.
 */
internal class LoadError(val error: Throwable) : Action
