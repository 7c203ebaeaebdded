/*
 * Loads one styling summary and then a list of summaries for that summary's staff member. Each
 * step becomes an action sent through the dispatcher, and every action carries stylingId so that
 * only the matching store reacts. The network calls switch to the io context and await the Rx
 * result, so load must be called from a coroutine.
 */
package jp.ralvebex.android.dailystyling.ui.stylingsummarydetail

import coroutines.CoroutineSchedulers
import coroutines.DefaultCoroutineSchedulers
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class StylingSummaryDetailPresenter(
    private val stylingId: Int,
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi
) {


    /**
     * The presenter creates its own schedulers instead of receiving them, so every call runs on
     * the io context of DefaultCoroutineSchedulers.
     */
    private val schedulers: CoroutineSchedulers = DefaultCoroutineSchedulers()

    /**
     * Fetches the summaries list filtered by staffId, which may be null and is passed through
     * unchanged.
     */
    private suspend fun fetchStylingDetail(staffId: String?) = withContext(schedulers.io) {
        dotStService.getStylingsSummaries(staffId = staffId).await()
    }

    private suspend fun fetchStylingSummary(stylingUnitId: String) = withContext(schedulers.io) {
        dotStService.getStylingSummary(stylingUnitId).await()
    }

    suspend fun load(stylingUnitId: String) {
        // This is dispatched before the fetch so that the store drops any earlier content or error
        // and shows Loading.
        dispatcher.dispatch(StylingSummaryDetailAction.Loading(stylingId))
        runCatching { fetchStylingSummary(stylingUnitId) }
            .onSuccess { summary ->
                dispatcher.dispatch(StylingSummaryDetailAction.StylingSummaryDetailLoadComplete(stylingId, summary))
                // A failed summaries load is ignored; only a failed detail load is reported as an error.
                runCatching {
                    // This runs only after the detail has been dispatched, so the store already
                    // holds a Standard state to copy the summaries into; in the other order the
                    // store would discard them.
                    val summaries = fetchStylingDetail(summary.staffId)
                    dispatcher.dispatch(StylingSummaryDetailAction.StylingSummaryLoadComplete(stylingId, summaries))
                }
            }
            .onFailure { e ->
                dispatcher.dispatch(StylingSummaryDetailAction.Error(stylingId, e))
            }
    }

    /**
     * This only dispatches MoreShowTags; nothing is fetched again.
     */
    fun refresh() {
        dispatcher.dispatch(StylingSummaryDetailAction.MoreShowTags(stylingId))
    }

}
