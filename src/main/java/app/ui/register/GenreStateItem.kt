/*
 * Wraps a RegisterGenre state as a flux Action.
 */
package app.ui.register

import flux.Action
import jp.ralvebex.android.dailystyling.ui.register.RegisterGenre

class GenreStateItem(val state: RegisterGenre) : Action
