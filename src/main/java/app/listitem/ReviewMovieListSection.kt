package app.listitem

/**
 * The review movie list section, as the view-all event names it.
 */
object ReviewMovieListSection : ColorProvider
