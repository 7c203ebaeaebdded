package app.splash

import app.action.Action

/**
 * Carries a startup failure through the Action channel.
 */
class SplashErrorState(val error: Throwable) : Action
