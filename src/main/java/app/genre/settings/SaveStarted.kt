package app.genre.settings

import flux.Action

/**
 * Flux action sent before the chosen genre is saved.
 */
class SaveStarted : Action
