package app.listitem

/**
 * The live shopping section of a list, as the view-all event names it.
 */
object LiveShoppingSection : ColorProvider
