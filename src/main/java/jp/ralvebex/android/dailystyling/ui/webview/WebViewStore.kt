/*
 * Holds the web view screen's state and rewrites it in response to dispatched actions. Each
 * handler registered in init copies the current state with a few fields changed and passes it to
 * updateState inside synchronized(this), so the read and write of state in these handlers do not
 * interleave. Registrations are added to disposables and end when those are disposed.
 */
package jp.ralvebex.android.dailystyling.ui.webview

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo
import app.webview.ErrorAction
import app.webview.LoadUrlAction
import app.webview.NoWebViewConfig
import app.webview.NoWebViewState
import app.webview.SaveStateAction
import app.webview.WebViewFlags
import app.webview.WebViewState

class WebViewStore(
    dispatcher: Dispatcher,
    initialState: WebViewState
) : AbstractStore<WebViewState>(dispatcher, initialState) {

    init {
        // Marks loading as started and clears any earlier error.
        dispatcher.register(NoWebViewConfig::class) {
            synchronized(this) {
                updateState(
                    state.copy(isLoading = true, error = null)
                )
            }
        }.addTo(disposables)

        // Stops loading and stores landingUrl; the error field is kept as it was.
        dispatcher.register(LoadUrlAction::class) {
            synchronized(this) {
                val action = it as LoadUrlAction
                updateState(
                    state.copy(isLoading = false, url = action.landingUrl)
                )
            }
        }.addTo(disposables)

        // Stops loading and records the error; the url stays unchanged.
        dispatcher.register(ErrorAction::class) {
            synchronized(this) {
                val action = it as ErrorAction
                updateState(
                    state.copy(isLoading = false, error = action.error)
                )
            }
        }.addTo(disposables)

        // Only ever sets isLoadUrlCompleted to true; no handler here resets it.
        dispatcher.register(NoWebViewState::class) {
            synchronized(this) {
                updateState(
                    state.copy(isLoadUrlCompleted = true)
                )
            }
        }.addTo(disposables)

        // Stores the saved web view state so it can be restored later.
        dispatcher.register(SaveStateAction::class) {
            synchronized(this) {
                val action = it as SaveStateAction
                updateState(
                    state.copy(webViewState = action.webViewState)
                )
            }
        }.addTo(disposables)

        // isLoading takes the second flag, the loading value that setLoadingState passes.
        dispatcher.register(WebViewFlags::class) {
            // webViewTouchable comes from isWebEnabled; the other state fields are kept.
            synchronized(this) {
                val action = it as WebViewFlags
                updateState(
                    state.copy(
                        isLoading = action.isOfflineAllowed,
                        webViewTouchable = action.isWebEnabled
                    )
                )
            }
        }.addTo(disposables)
    }
}
