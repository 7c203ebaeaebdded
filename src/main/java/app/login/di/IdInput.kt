package app.login.di

import app.flux.Action

/**
 * Holds the ID text exactly as passed to inputId.
 */
class IdInput(val id: String) : Action
