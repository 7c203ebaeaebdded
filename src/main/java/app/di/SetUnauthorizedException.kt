/*
 * Action carrying a session failure to record, or null to clear it.
 */
package app.di

import flux.Action

data class SetUnauthorizedException(val e: Throwable?) : Action
