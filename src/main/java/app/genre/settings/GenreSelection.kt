/*
 * Flux Action carrying the genre code a user has just picked.
 */
package app.genre.settings

import flux.Action

class GenreSelection(val genreCode: String) : Action
