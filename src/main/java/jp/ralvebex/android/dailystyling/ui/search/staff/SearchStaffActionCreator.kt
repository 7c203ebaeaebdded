/*
 * Loads the first page of staff sorted by daily sales and reports the result as flux actions
 * tagged with viewId. A start action is always dispatched first, then either a success action or
 * an error action.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.gateways.enums.ListSortType

class SearchStaffActionCreator(
    private val viewId: Int,
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi
) {

    suspend fun load() {
        dispatcher.dispatch(StaffSearchAction.LoadStartAction(viewId))
        runCatching {
            // Requests page 1 with a limit of MAX_ITEMS (12). Any exception thrown here becomes a
            // LoadErrorAction instead of propagating.
            dotStService.getStaffs(1L, sort = ListSortType.DAILY_SALES.code, limit = MAX_ITEMS, onlyPopular = false)
        }.onSuccess { response ->
            dispatcher.dispatch(StaffSearchAction.LoadSuccessAction(viewId, response))
        }.onFailure { error ->
            dispatcher.dispatch(StaffSearchAction.LoadErrorAction(viewId, error))
        }
    }

    companion object {

        private const val MAX_ITEMS = 12L
    }
}
