package app.genre.settings

import flux.Action

/**
 * Flux action that clears the completed flag of the genre settings.
 */
class ResetState : Action
