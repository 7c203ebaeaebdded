/*
 * Publishes the current account state to the dispatcher as an AccountAction, attaching the
 * session's account only when the session reports that one exists.
 */
package app.account

import account.AccountSession
import account.AccountAction
import flux.Dispatcher

class AccountStatusDispatcher(
    private val dispatcher: Dispatcher,
    private val accountRepository: AccountSession
) {
    fun postAccountStatus() {
        if (accountRepository.hasAccount()) {
            dispatcher.dispatch(AccountAction(accountRepository.hasAccount(), accountRepository.getAccount()))
        } else {
            dispatcher.dispatch(AccountAction(accountRepository.hasAccount(), null))
        }
    }
}
