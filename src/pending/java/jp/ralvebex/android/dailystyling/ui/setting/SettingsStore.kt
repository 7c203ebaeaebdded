package jp.ralvebex.android.dailystyling.ui.setting

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import rx.disposedBy
import app.settings.FallbackIntegerProviderA
import app.settings.FallbackIntegerProviderB
import app.settings.FallbackIntegerProviderC
import app.settings.FallbackIntegerProviderD
import app.settings.SettingsState

/**
 * Every handler holds the store's lock, so reading state and writing its copy cannot interleave
 * with another handler.
 */
class SettingsStore constructor(
    dispatcher: Dispatcher
) : AbstractStore<SettingsState>(dispatcher, SettingsState()) {

    init {
        // Sets loading only; error and complete keep their current values.
        dispatcher.subscribe(FallbackIntegerProviderD::class) {
            synchronized(this) {
                updateState(state.copy(loading = true))
            }
        }.disposedBy(disposables)

        dispatcher.subscribe(FallbackIntegerProviderB::class) {
            synchronized(this) {
                updateState(state.copy(loading = false, error = true))
            }
        }.disposedBy(disposables)

        dispatcher.subscribe(FallbackIntegerProviderC::class) {
            synchronized(this) {
                updateState(state.copy(loading = false, complete = true))
            }
        }.disposedBy(disposables)

        // Replaces the state with a fresh SettingsState, discarding every flag.
        dispatcher.subscribe(FallbackIntegerProviderA::class) {
            synchronized(this) {
                updateState(SettingsState())
            }
        }.disposedBy(disposables)
    }
}
