/*
 * Turns session events into SetUnauthorizedException actions on the dispatcher: null clears the
 * stored failure, while a throwable records one.
 */
package app.di

import flux.Dispatcher
import account.AccountSession

class SessionActions(
    private val dispatcher: Dispatcher,
    private val accountRepository: AccountSession
) {
    fun clearSession() {
        dispatcher.dispatch(SetUnauthorizedException(null))
    }

    /**
     * セッションを破棄してログアウトします。
     */
    fun logout() {
        // The account is cleared before the action goes out, so it is already gone when the
        // dispatcher runs.
        accountRepository.clearSession()
        dispatcher.dispatch(SetUnauthorizedException(null))
    }

    fun failSession(e: Throwable) {
        dispatcher.dispatch(SetUnauthorizedException(e))
    }
}
