package jp.ralvebex.android.dailystyling.ui.staffsearch

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import kotlin.coroutines.cancellation.CancellationException

class StaffSearchUseCase(
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val sourceId: Int
) {

    fun refresh() {
        dispatcher.dispatch(LoadState.ClearError(sourceId))
    }

    /**
     * Trigger load staffs and dispatch the appropriate [Action]s
     */
    suspend fun searchStaffs(query: String, page: Long = 1) {
        dispatcher.dispatch(LoadState.LoadingStart(sourceId, query, page))

        // Any exception from the request other than cancellation is reported as LoadingFailed for
        // this sourceId rather than thrown to the caller.
        runCatching {
            dotStService.getStaffs(
                page,
                staffName = query
            )
        }.onSuccess {
            // it.count is the total match count; hasNextPage compares it with the staffs loaded so
            // far.
            dispatcher.dispatch(LoadState.LoadingComplete(sourceId, it.staffs, it.count, page))
        }.onFailure {
            if (it is CancellationException) throw it
            dispatcher.dispatch(LoadState.LoadingFailed(sourceId, it))
        }
    }
}
