/*
 * Keeps the navigation state in step with account actions: each AccountAction from the dispatcher
 * replaces loggedIn and accountResponse in the current state.
 */
package jp.ralvebex.android.dailystyling.ui.main.view.internal

import account.AccountAction
import flux.Dispatcher
import io.reactivex.rxkotlin.addTo
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class DotStNavigationStore(dispatcher: Dispatcher) : AbstractStore<DotStNavigationState>(dispatcher, DotStNavigationState.getDefault()) {
    init {
        // The lock keeps the read of state and the update together, and the registration is added
        // to the store's disposables.
        dispatcher.register(AccountAction::class) { synchronized(this) { val action = it as AccountAction; updateState(state.copy(loggedIn = action.isLoggedIn, accountResponse = action.account)) } }.addTo(disposables)
    }
}
