/*
 * Wraps the height text, as typed, in a flux Action.
 */
package app.ui.register

import flux.Action

class HeightItem(val height: String) : Action
