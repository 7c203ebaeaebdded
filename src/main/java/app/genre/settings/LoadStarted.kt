package app.genre.settings

import flux.Action

/**
 * Flux action that starts loading the genre settings.
 */
class LoadStarted : Action
