package app.listitem

/**
 * The styling list section, as the view-all event names it.
 */
object StylingListSection : ColorProvider
