package app.ui.register

import app.flux.Action

/**
 * Wraps a Throwable so a failure can be dispatched as an action.
 */
class ErrorItem(val error: Throwable) : Action
