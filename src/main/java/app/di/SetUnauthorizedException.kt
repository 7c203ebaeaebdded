package app.di

import app.dispatch.core.Action

/**
 * Action carrying a session failure. A null e means the failure is cleared.
 */
data class SetUnauthorizedException(val e: Throwable?) : Action
