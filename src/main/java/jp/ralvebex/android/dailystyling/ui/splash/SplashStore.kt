/*
 * Keeps the splash screen state by folding four dispatched actions into copies of Splash. Each
 * handler is registered in init and its subscription is added to disposables. The reset action
 * starts loading, the wrapper action sets the progress stage, the flags action ends loading and
 * marks completion, and the error action ends loading.
 */
package jp.ralvebex.android.dailystyling.ui.splash

import app.splash.NullSplashFlag
import app.splash.SplashErrorState
import app.splash.SplashFlags
import app.splash.SplashStateWrapper
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.usecase.VersionUseCase
import io.reactivex.rxkotlin.addTo

class SplashStore(dispatcher: Dispatcher) : AbstractStore<Splash>(dispatcher, Splash.initial()) {
    init {
        dispatcher.register(NullSplashFlag::class) {
            // synchronized makes each read-copy-write of currentState atomic, so handlers running
            // at the same time cannot overwrite each other's changes.
            synchronized(this) {
                currentState = currentState.copy(isLoading = true, error = null)
            }
        }.let { it.addTo(disposables) }

        dispatcher.register(SplashStateWrapper::class) {
            synchronized(this) {
                currentState = currentState.copy(progressState = (it as SplashStateWrapper).state)
            }
        }.let { it.addTo(disposables) }

        dispatcher.register(SplashFlags::class) {
            synchronized(this) {
                val action = it as SplashFlags
                currentState = currentState.copy(
                    isLoading = false,
                    isInitialRegistered = action.isForceUpdate,
                    isLoggedIn = action.isMaintenance,
                    isCompleted = true
                )
            }
        }.let { it.addTo(disposables) }

        dispatcher.register(SplashErrorState::class) {
            synchronized(this) {
                val action = it as SplashErrorState
                // A NeedForceUpdateException sets isForceUpdate without storing the error, and any
                // other throwable is kept in error.
                currentState = when (action.error) {
                    is VersionUseCase.NeedForceUpdateException ->
                        currentState.copy(
                            isLoading = false,
                            isForceUpdate = true,
                        )
                    else ->
                        currentState.copy(
                            isLoading = false,
                            error = action.error
                        )
                }
            }
        }.let { it.addTo(disposables) }
    }
}
