/*
 * Holds the brand search state, built first from the master and account repositories, and updates
 * it from the two brand search actions. Each handler locks the store and builds a Standard state
 * only when the action's view id matches extraTag; otherwise it passes the current state back
 * unchanged.
 */
package jp.ralvebex.android.dailystyling.ui.search.brand

import account.AccountSession
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import app.master2.MasterRepository
import rx.disposeBy

class SearchBrandStore(
    dispatcher: Dispatcher,
    masterRepository: MasterRepository,
    accountRepository: AccountSession,
    viewId: Int
) : AbstractStore<SearchBrandState>(
    dispatcher,
    SearchBrandState.create(masterRepository, accountRepository),
    viewId
) {
    init {
        this.dispatcher.register(
            SearchBrandAction.AppPrefRegisterBrandSetAction::class
        ) {
            // The lock keeps the read of state and the updateState call together if handlers run
            // on different threads.
            synchronized(this@SearchBrandStore) {
                var nextState: SearchBrandState = state
                // Only actions addressed to this store's view change the state
                if (it.viewId == extraTag) {
                    nextState = with(it) {
                        // Built from the current genre and brands, so this action switches the
                        // state to the Standard variant without changing its data.
                        SearchBrandState.Standard(
                            state.selectedGenre,
                            state.brands
                        )
                    }
                }
                updateState(nextState)
            }
        }.disposeBy(disposables)

        // Like the first handler, this registration is added to disposables, so it ends when those
        // are disposed.
        this.dispatcher.register(
            SearchBrandAction.SelectGenre::class
        ) {
            synchronized(this@SearchBrandStore) {
                var nextState: SearchBrandState = state
                if (it.viewId == extraTag) {
                    nextState = with(it) {
                        // The selected genre takes the first slot; the brands carry over
                        // from the current state.
                        SearchBrandState.Standard(
                            this.genre,
                            state.brands
                        )
                    }
                }
                updateState(nextState)
            }
        }.disposeBy(disposables)
    }
}
