/*
 * Flux action carrying the password text entered by the user.
 */
package app.login.di

import flux.Action

class PasswordInput(val password: String) : Action
