package app.genre.settings

import flux.Action

/**
 * Flux action sent when the chosen genre has been saved.
 */
class SaveCompleted : Action
