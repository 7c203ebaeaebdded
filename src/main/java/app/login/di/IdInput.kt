/*
 * Flux action carrying the login ID typed by the user.
 */
package app.login.di

import flux.Action

class IdInput(val loginId: String) : Action
