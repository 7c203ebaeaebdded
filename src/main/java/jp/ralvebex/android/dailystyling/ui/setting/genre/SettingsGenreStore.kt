/*
 * Keeps the genre settings screen state by handling genre actions from the dispatcher and
 * replacing GenreState with a changed copy under the store's monitor. A save moves isLoading on,
 * then off again with either isComplete or an error. isComplete stays set until ResetState clears
 * it. One action can also replace the whole state at once.
 */
package jp.ralvebex.android.dailystyling.ui.setting.genre

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import app.genre.settings.GenreError
import app.genre.settings.GenreSelection
import app.genre.settings.GenreSettingsState
import app.genre.settings.LoadStarted
import app.genre.settings.ResetState
import app.genre.settings.SaveCompleted
import app.genre.settings.SaveStarted
import io.reactivex.rxkotlin.addTo

class SettingsGenreStore(
    dispatcher: Dispatcher
) : AbstractStore<GenreState>(dispatcher, GenreState.initial()) {

    init {
        dispatcher.on(GenreSettingsState::class) { action ->
            synchronized(this@SettingsGenreStore) {
                // This replaces the whole state with the one carried by the action. Every field is
                // dropped, including isLoading, error and isComplete, not just the fields that
                // changed.
                updateState((action as GenreSettingsState).state)
            }
        }.addTo(disposables)

        dispatcher.on(GenreSelection::class) { action ->
            synchronized(this@SettingsGenreStore) {
                val currentState = state
                // Only genreCode inside registerState changes. All other registerState and
                // top-level fields are kept.
                updateState(currentState.copy(
                    registerState = currentState.registerState.copy(
                        genreCode = (action as GenreSelection).genreCode
                    )
                ))
            }
        }.addTo(disposables)

        dispatcher.on(SaveStarted::class) {
            synchronized(this@SettingsGenreStore) {
                val currentState = state
                updateState(currentState.copy(isLoading = true))
            }
        }.addTo(disposables)

        dispatcher.on(SaveCompleted::class) {
            synchronized(this@SettingsGenreStore) {
                val currentState = state
                // isComplete stays true through later actions until ResetState sets it back to
                // false.
                updateState(currentState.copy(isLoading = false, isComplete = true))
            }
        }.addTo(disposables)

        dispatcher.on(GenreError::class) { action ->
            synchronized(this@SettingsGenreStore) {
                val currentState = state
                // An error ends loading but leaves isComplete unchanged. It also replaces any
                // earlier error.
                updateState(currentState.copy(isLoading = false, error = (action as GenreError).error))
            }
        }.addTo(disposables)

        dispatcher.on(ResetState::class) {
            synchronized(this@SettingsGenreStore) {
                val currentState = state
                updateState(currentState.copy(isComplete = false))
            }
        }.addTo(disposables)

        dispatcher.on(LoadStarted::class) {
            synchronized(this@SettingsGenreStore) {
                val currentState = state
                // LoadStarted only clears error. Unlike SaveStarted, it does not set isLoading.
                updateState(currentState.copy(error = null))
            }
        }.addTo(disposables)
    }
}
