package app.itemcolor

import app.action.Action

/**
 * Carries the colour list, whose elements are untyped.
 */
class ColorsAction(val colors: List<*>) : Action
