package app.account

import account.AccountSession
import flux.Dispatcher

class AccountStatusDispatcher(
    private val dispatcher: Dispatcher,
    private val accountRepository: AccountSession
) {
    /**
     * Dispatches a FilterCondition with the account only when hasAccount() is true, otherwise with
     * null.
     */
    fun postAccountStatus() {
        if (accountRepository.hasAccount()) {
            dispatcher.dispatch(FilterCondition(accountRepository.hasAccount(), accountRepository.getAccount()))
        } else {
            dispatcher.dispatch(FilterCondition(accountRepository.hasAccount(), null))
        }
    }
}
