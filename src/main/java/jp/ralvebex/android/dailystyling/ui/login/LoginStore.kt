/*
 * Folds dispatcher actions into a LoginState held by AbstractStore. Each subscription reads the
 * current state, copies it with one or a few fields changed and assigns it back, all inside a lock
 * on the store. The lock makes the read-copy-write step atomic among these handlers, so concurrent
 * actions cannot drop each other's changes. A login attempt runs as LoginItemEmpty (start
 * loading), then LoginItemVisible on success or LoginError on failure. Every subscription is added
 * to disposables.
 */
package jp.ralvebex.android.dailystyling.ui.login

import app.login.di.IdInput
import app.login.di.LoginError
import app.login.di.LoginItemActive
import app.login.di.LoginItemDefault
import app.login.di.LoginItemEmpty
import app.login.di.LoginItemEnabled
import app.login.di.LoginItemFlagged
import app.login.di.LoginItemVisible
import app.login.di.PasswordInput
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

/**
 * The store begins from LoginState.initialState().
 */
class LoginStore(dispatcher: Dispatcher) :
    AbstractStore<LoginState>(dispatcher, LoginState.initialState()) {

    init {
        dispatcher.subscribe(LoginItemFlagged::class) {
            synchronized(this) {
                // The handler receives the action as a general type, so it is cast to the
                // subscribed class.
                state = state.copy(isInitialRegistered = (it as LoginItemFlagged).isFlagged)
            }
        }.addTo(disposables)

        dispatcher.subscribe(IdInput::class) {
            synchronized(this) {
                state = state.copy(id = (it as IdInput).loginId)
            }
        }.addTo(disposables)

        dispatcher.subscribe(PasswordInput::class) {
            synchronized(this) {
                state = state.copy(password = (it as PasswordInput).password)
            }
        }.addTo(disposables)

        dispatcher.subscribe(LoginItemEmpty::class) {
            synchronized(this) {
                // Marks a request in flight and clears any earlier error before the outcome
                // arrives.
                state = state.copy(isLoading = true, error = null)
            }
        }.addTo(disposables)

        dispatcher.subscribe(LoginItemVisible::class) {
            synchronized(this) {
                // Success ends loading and sets completion; isInitialRegistered is also written by
                // LoginItemFlagged, so whichever action arrives last decides it.
                state = state.copy(
                    isLoading = false,
                    isInitialRegistered = (it as LoginItemVisible).isVisible,
                    isCompleted = true
                )
            }
        }.addTo(disposables)

        dispatcher.subscribe(LoginError::class) {
            synchronized(this) {
                // Failure ends loading but leaves isCompleted unchanged.
                state = state.copy(isLoading = false, error = (it as LoginError).error)
            }
        }.addTo(disposables)

        dispatcher.subscribe(LoginItemDefault::class) {
            synchronized(this) {
                // Clears only the error; loading and completion keep their values.
                state = state.copy(error = null)
            }
        }.addTo(disposables)

        dispatcher.subscribe(LoginItemActive::class) {
            synchronized(this) {
                state = state.copy(channelTalkBooted = (it as LoginItemActive).isActive)
            }
        }.addTo(disposables)

        dispatcher.subscribe(LoginItemEnabled::class) {
            synchronized(this) {
                // This flag and channelTalkBooted together decide isChannelTalkReady.
                state = state.copy(channelTalkAvailable = (it as LoginItemEnabled).isEnabled)
            }
        }.addTo(disposables)
    }
}
