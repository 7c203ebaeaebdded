/*
 * Wraps a thrown error as a flux Action that carries the failure.
 */
package app.genre.settings

import flux.Action

class GenreError(val error: Throwable) : Action
