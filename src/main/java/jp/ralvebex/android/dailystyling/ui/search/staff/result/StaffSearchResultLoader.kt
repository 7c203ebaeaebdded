/*
 * Turns staff-search requests into dispatched actions, each tagged with this creator's requestId.
 * fetchStaffs dispatches a loading-start action, calls the API with the query's ranges and codes,
 * and then dispatches either a completion action (staffs, total count, page) or a failure action.
 * reload and changeOrder each dispatch a single action and do no fetching.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.result

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.gateways.enums.ListSortType
import staffsearch.StaffSearchConditionsQuery
import kotlin.coroutines.cancellation.CancellationException

class StaffSearchResultActionCreator(
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val requestId: Int
) {
    fun reload() {
        // This only clears the stored error for this requestId; a new fetch must still be started
        // separately.
        dispatcher.dispatch(StaffSearchResultAction.ClearError(requestId))
    }

    suspend fun fetchStaffs(
        page: Long = 1,
        query: StaffSearchConditionsQuery,
        orderBy: ListSortType = ListSortType.NEWER,
    ) {
        // LoadingStart is dispatched before the network call, so listeners already have the query
        // and page even if the call then fails.
        dispatcher.dispatch(StaffSearchResultAction.LoadingStart(requestId, query, page))
        // A thrown failure other than cancellation becomes a LoadingFailedAction dispatch instead
        // of propagating to the caller.
        val result = runCatching {
            // Absent criteria pass null ends; for example, a query with no height sends neither
            // minHeight nor maxHeight.
            dotStService.getStaffs(
                page = page,
                minHeight = query.height?.min,
                maxHeight = query.height?.max,
                genderCode = query.genderCode,
                labelCode = query.labelCode,
                sort = orderBy.code,
                coreStoreCode = query.store?.coreStoreCode,
                minWeight = query.weight?.min,
                maxWeight = query.weight?.max,
                minAge = query.age?.min,
                maxAge = query.age?.max,
                bodyShape = query.bodyCharacteristic?.code
            )
        }
        result.getOrNull()?.also {
            dispatcher.dispatch(
                StaffSearchResultAction.LoadingComplete(
                    requestId,
                    it.staffs,
                    it.count,
                    page
                )
            )
        }
        result.exceptionOrNull()?.also {
            // runCatching also catches CancellationException, so rethrowing it here lets a
            // cancelled coroutine end without dispatching a failure action.
            if (it is CancellationException) throw it
            dispatcher.dispatch(
                StaffSearchResultAction.LoadingFailed(
                    requestId,
                    it
                )
            )
        }
    }

    fun changeOrder(orderBy: ListSortType) {
        dispatcher.dispatch(StaffSearchResultAction.UpdateOrderBy(requestId, orderBy))
    }
}
