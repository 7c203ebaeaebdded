/*
 * Fetches a special page by id from the API and reports it through the dispatcher: LoadStart
 * first, then LoadComplete or LoadError.
 */
package jp.ralvebex.android.dailystyling.ui.specialpage.flux

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi

class SpecialPageLoader constructor(
        private val dispatcher: Dispatcher,
        private val dotStService: DailyStylingApi
) {

    suspend fun loadPage(pageId: String) {
            dispatcher.dispatch(SpecialPageAction.LoadStart)
            // runCatching turns any thrown failure into LoadError, and a null text in the response
            // becomes an empty string.
            runCatching { dotStService.getSpecialPage(pageId) }
                    .onSuccess { dispatcher.dispatch(SpecialPageAction.LoadComplete(it.text.orEmpty())) }
                    .onFailure { dispatcher.dispatch(SpecialPageAction.LoadError(it)) }
    }
}
