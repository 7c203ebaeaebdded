/*
 * Keeps one SettingsState up to date from four dispatcher actions: PlainSettingsAction marks
 * loading, BasicSettingsAction ends loading with error set, SimpleSettingsAction ends loading with
 * complete set, and DefaultSettingsAction resets to a fresh state.
 */
package jp.ralvebex.android.dailystyling.ui.setting

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import rx.disposedBy
import app.settings.DefaultSettingsAction
import app.settings.BasicSettingsAction
import app.settings.SimpleSettingsAction
import app.settings.PlainSettingsAction
import app.settings.SettingsState

class SettingsStore constructor(
    dispatcher: Dispatcher
) : AbstractStore<SettingsState>(dispatcher, SettingsState()) {

    init {
        dispatcher.subscribe(PlainSettingsAction::class) {
            // Each handler copies the current state inside a lock on the store, so actions handled
            // together cannot overwrite each other's update.
            synchronized(this) {
                // Only isLoading changes, so earlier error or complete flags carry over.
                updateState(state.copy(isLoading = true))
            }
        }.disposedBy(disposables)

        dispatcher.subscribe(BasicSettingsAction::class) {
            synchronized(this) {
                updateState(state.copy(isLoading = false, error = true))
            }
        }.disposedBy(disposables)

        dispatcher.subscribe(SimpleSettingsAction::class) {
            synchronized(this) {
                updateState(state.copy(isLoading = false, complete = true))
            }
        }.disposedBy(disposables)

        dispatcher.subscribe(DefaultSettingsAction::class) {
            synchronized(this) {
                updateState(SettingsState())
            }
        }.disposedBy(disposables)
    }
}
