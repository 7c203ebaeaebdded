/*
 * Flux action carrying the failure from a login or account request.
 */
package app.login.di

import flux.Action

class LoginError(val error: Throwable) : Action
