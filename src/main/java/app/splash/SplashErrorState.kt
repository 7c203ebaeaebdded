/*
 * Wraps a Throwable as a flux Action that carries a splash error.
 */
package app.splash

import flux.Action

class SplashErrorState(val error: Throwable) : Action
