/*
 * Wraps a Throwable as a flux Action so an error can travel as an action.
 */
package app.ui.register

import flux.Action

class ErrorItem(val error: Throwable) : Action
