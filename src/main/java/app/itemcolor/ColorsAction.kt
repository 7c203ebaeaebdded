/*
 * Action that carries a list of colors whose element type is unchecked.
 */
package app.itemcolor

import flux.Action

class ColorsAction(val colors: List<*>) : Action
