/*
 * Flux Action carrying a whole GenreState snapshot for the genre settings screen.
 */
package app.genre.settings

import flux.Action
import jp.ralvebex.android.dailystyling.ui.setting.genre.GenreState

class GenreSettingsState(val state: GenreState) : Action
