package app.login.di

import app.flux.Action

/**
 * Carries the failure from login or account submission to subscribers.
 */
class LoginError(val error: Throwable) : Action
