package app.ui.register

import app.flux.Action

/**
 * Action carrying a single genre code as a String.
 */
class GenreCodeItem(val genreCode: String) : Action
