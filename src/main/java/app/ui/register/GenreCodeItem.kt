/*
 * Wraps a single genre code string as a flux Action.
 */
package app.ui.register

import flux.Action

class GenreCodeItem(val genreCode: String) : Action
