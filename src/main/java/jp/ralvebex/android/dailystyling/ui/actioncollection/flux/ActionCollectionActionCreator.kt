/*
 * Loads the account's action scores and turns each outcome into dispatched actions for the store;
 * it also writes a tab index to preferences. A load checks for an account, signals loading, sets
 * the default tab, then calls the API.
 */
package jp.ralvebex.android.dailystyling.ui.actioncollection.flux

import account.AccountSession
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import app.prefs.AppPreferences

class ActionCollectionActionCreator(
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val accountRepository: AccountSession,
    private val appPref: AppPreferences,
) {

    /**
     * Suspends for the API call; the store already shows loading and the tab by then.
     */
    suspend fun loadActionScores() {
        if (!accountRepository.hasAccount()) {
            dispatcher.dispatch(ActionCollectionAction.NotLoggedIn)
            return
        }
        dispatcher.dispatch(ActionCollectionAction.StartLoading)
        val savedTab =
            ActionCollectionState.ActionCollectionTab.fromIndex(appPref.getLaunchCount())
        dispatcher.dispatch(ActionCollectionAction.SetDefaultTab(savedTab))

        // Any exception from the call is dispatched as LoadFailed rather than thrown to the
        // caller.
        runCatching { dotStService.getAccountActionScore() }
            .onSuccess { response ->
                dispatcher.dispatch(ActionCollectionAction.LoadSucceeded(response))
            }
            .onFailure { error ->
                dispatcher.dispatch(ActionCollectionAction.LoadFailed(error))
            }
    }

    fun saveDefaultTab(tab: Int) {
        // The index is passed through unchanged.
        appPref.setPageSize(tab)
    }
}
